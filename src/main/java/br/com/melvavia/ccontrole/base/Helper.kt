/*
 * Shared top-level helpers for the app: pt-BR number, currency and document formatting, keyboard,
 * toast and dialog handling, Glide image loading from the configured server, QR code generation,
 * and the company logo file on disk. Several functions read app-wide values such as emitente,
 * dispositivo, caixa, configuracao, ipServidor and offLine, so their results depend on those being
 * loaded first. mPref() reaches the application's SecurityPreferences, which backs the app
 * sequence counter. salvarLogo and carregarLogo must agree on the file name built from the CNPJ
 * digits and app().caminhoLogo.
 */
package br.com.melvavia.ccontrole.base

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast

import br.com.melvavia.ccontrole.CControleApplication
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2
import br.com.melvavia.ccontrole.model.dispositivo.Dispositivos
import br.com.melvavia.ccontrole.model.emitente.Emitente

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Field
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

fun hideKeyboard(activity: Activity) {
   val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
   //Find the currently focused view, so we can grab the correct window token from it.
   var view: View? = activity.currentFocus
   //If no view currently has focus, create a new one, just so we can grab a window token from it
   if (view == null) {
      view = View(activity)
   }
   imm?.hideSoftInputFromWindow(view.applicationWindowToken, 0)
}
fun showKeyboard(view: View, force: Boolean = false) {
   val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
   if (!view.isFocusable) view.isFocusable = true
   if (!view.isFocusableInTouchMode) view.isFocusableInTouchMode = true
   view.requestFocus()
   // Posting defers the request until the focus change has been processed; if the implicit request
   // is refused and force is set, the keyboard is toggled in forced mode.
   view.post {
      val shown = imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
      if (!shown && force) {
         imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
      }
   }
}
fun getLocaleBR(): Locale { return Locale.forLanguageTag("pt-BR") }

fun convertToDecimal(amount: Double): String {
   // The pt-BR number instance groups with dots and uses a comma for decimals, keeping at most
   // three fraction digits, e.g. 1234.5678 becomes "1.234,568".
   val numberFormat = NumberFormat.getNumberInstance(getLocaleBR())
   return numberFormat.format(amount)
}
fun convertToDecimal(amount: BigDecimal): String {
   val numberFormat = NumberFormat.getNumberInstance(getLocaleBR())
   return numberFormat.format(amount)
}
fun convertToDecimalSipag(amount: Double): String {
   val numberFormat = NumberFormat.getNumberInstance(getLocaleBR())
   // Always exactly two decimals, so 3.0 becomes "3,00".
   numberFormat.minimumFractionDigits = 2
   numberFormat.maximumFractionDigits = 2
   return numberFormat.format(amount)
}
fun convertToDecimal(amount: Int): String {
   val numberFormat = NumberFormat.getNumberInstance(getLocaleBR())
   return numberFormat.format(amount)
}
fun convertToDecimal(amount: String): String {
   val numberFormat = NumberFormat.getNumberInstance(getLocaleBR())
   // The string must be a plain decimal such as "1234.5"; anything BigDecimal cannot parse throws
   // NumberFormatException to the caller.
   return numberFormat.format(BigDecimal(amount))
}
fun convertToCurrency(amount: Double, precision: Int = 2): String {
   val numberFormat = NumberFormat.getCurrencyInstance(getLocaleBR())
   // Precision fixes both minimum and maximum digits, e.g. 1234.5 with the default of 2 gives the
   // real symbol followed by "1.234,50".
   numberFormat.minimumFractionDigits = precision
   numberFormat.maximumFractionDigits = precision
   return numberFormat.format(amount)
}
fun convertToCurrency(amount: BigDecimal): String {
   val numberFormat = NumberFormat.getCurrencyInstance(getLocaleBR())
   return numberFormat.format(amount)
}
fun convertToCurrency(amount: Float): String {
   val numberFormat = NumberFormat.getCurrencyInstance(getLocaleBR())
   return numberFormat.format(amount)
}
fun convertToAmount(amount: Double): String {
   // Produces the value in cents as a digit string: 12.5 formats to "12.50" or "12,50" depending
   // on the default locale, and removing both separators gives "1250" either way.
   return String.format("%.2f", amount).replace(".", "").replace(",", "")
}
fun convertToAmount(amount: Float): String {
   return String.format("%.2f", amount).replace(".", "").replace(",", "")
}
fun parseAmount(amountStr: String?): BigDecimal {
   if (amountStr.isNullOrBlank()) return BigDecimal.ZERO
   return try {
      // Inverse of convertToAmount: "1250" becomes 12.5; blank, non-integer or overflowing input
      // yields zero instead of throwing.
      BigDecimal(amountStr.toLong()).divide(BigDecimal(100))
   } catch (e: Exception) {
      BigDecimal.ZERO
   }
}
fun showMensagem(context: Context, message: String) {
   AlertDialog.Builder(context)
      .setTitle("CControle")
      .setMessage(message)
      .setCancelable(false)
      .setPositiveButton("OK") { dialog, _ ->
         dialog.dismiss()
      }.show()
}
fun showToast(context: Context, message: String){
   // Toasts are created on the main looper; calls from other threads are posted there.
   if(Looper.myLooper() == Looper.getMainLooper()){
      Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
   }else{
      Handler(Looper.getMainLooper()).post {
         Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
      }
   }

}
fun mPref(): SecurityPreferences{
   return app().mPref
}
/**
 * Expects exactly 14 digits, turning "12345678000199" into "12.345.678/0001-99".
 */
private fun formatarCnpj(value: String) = value.replace("(\\d{2})(\\d{3})(\\d{3})(\\d{4})(\\d{2})".toRegex(), "$1.$2.$3/$4-$5")
private fun formatarCpf(value: String) = value.replace("(\\d{3})(\\d{3})(\\d{3})(\\d{2})".toRegex(), "$1.$2.$3-$4")
fun formataCnpjCpf(value: String): String {
   // Only the digit count decides: 14 digits are formatted as CNPJ, 11 as CPF, and any other
   // length returns an empty string.
   return when (value.onlyNumber().length) {
      14 -> formatarCnpj(value.onlyNumber())
      11 -> formatarCpf(value.onlyNumber())
      else -> ""
   }
}
fun formatarTelefone(value: String): String {
   val tl = value.onlyNumber()
   return when (tl.length) {
      // Lengths 8 and 9 are numbers without area code, 10 and 11 include it, e.g. "11912345678"
      // becomes "(11)91234-5678"; other lengths come back as bare digits.
      8 -> tl.replace("(\\d{4})(\\d{4})".toRegex(), "$1-$2")
      9 -> tl.replace("(\\d{5})(\\d{4})".toRegex(), "$1-$2")
      10 -> tl.replace("(\\d{2})(\\d{4})(\\d{4})".toRegex(), "($1)$2-$3")
      11 -> tl.replace("(\\d{2})(\\d{5})(\\d{4})".toRegex(), "($1)$2-$3")
      else -> tl
   }
}
fun formatarCep(value: String): String {
   var cp = value.onlyNumber()
   // Eight digits such as "12345678" become "12345-678"; any other length is returned as digits
   // only.
   if (cp.length == 8) cp = cp.replace("(\\d{5})(\\d{3})".toRegex(), "$1-$2")
   return cp
}
fun maskaraDocumento(value: String): String {
   return if (value.length == 11) value.substring(0, 4).replace("(\\d{3})(\\d{1})".toRegex(), "$1.$2") + "**.***-**"
   else value.substring(0, 4).replace("(\\d{2})(\\d{2})".toRegex(), "$1.$2") + "*.***/****-**"
}
fun app(): CControleApplication = CControleApplication.applicationContext()
/**
 * qtd must not exceed the string length, otherwise substring throws.
 */
fun getUltimosCaracteres(value: String, qtd: Int) = value.substring(value.length - qtd)
fun loadImageProdutoFromApi(imageView: ImageView, imageName: String?) {
   val nomeImg = imageName ?: ""
   try {
      if (nomeImg != "") {
         // A blank ipServidor selects the fixed HTTPS host; otherwise the local server is reached
         // over HTTP on port 8084.
         val url = if (ipServidor=="") "https://api.servidor.example/fotoproduto?nomeimagem=$imageName"
         else "http://$ipServidor:8084/fotoproduto?nomeimagem=$imageName"
         // Memory cache is skipped while the disk cache is keyed by the full URL, so each image
         // name is cached on disk separately; load errors show ic_sem_foto and any thrown
         // exception is ignored.
         Glide.with(imageView).load(url)
            .error(R.drawable.ic_sem_foto)
            .centerInside()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .signature(ObjectKey(url))
            .into(imageView)
      }else{
         Glide.with(imageView).load(R.drawable.ic_sem_foto).centerInside()
            .apply(RequestOptions().centerInside())
            .into(imageView)
      }
   }catch (_: Exception){}
}
fun loadImageCarrosselFromApi(imageView: ImageView, imageName: String?) {
   try {
      if (!imageName.isNullOrBlank()) {
         val url = if(ipServidor.isBlank()) "https://api.servidor.example/imagens?nomeimagem=$imageName"
            else "http://$ipServidor:8084/imagens?nomeimagem=$imageName"
        // Same server selection and caching as the product photo, with a 500 ms cross-fade and
        // centerCrop for the carousel.
        Glide.with(imageView)
           .load(url)
           .transition(DrawableTransitionOptions.withCrossFade(500))
           .error(R.drawable.ic_sem_foto)
           .centerCrop()
           .skipMemoryCache(true)
           .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
           .signature(ObjectKey(url))
           .into(imageView)
      } else {
         Glide.with(imageView).load(R.drawable.ic_sem_foto).centerCrop().into(imageView)
      }
   } catch (_: Exception) {}
}
fun arquivoExiste(diretorio: String, nomeArquivo: String): Boolean {
   // Cria um objeto "File" usando o diretório e o nome do arquivo
   val caminhoArquivo = File(diretorio, nomeArquivo)
   return caminhoArquivo.exists()
}
fun getPropriedade(obj: Any?, propertyName: String): Any? {
   return try {
      // getDeclaredField only sees fields declared on the object's own class, not inherited ones;
      // a null object or missing field returns null.
      val field: Field? = obj?.javaClass?.getDeclaredField(propertyName)
      field?.isAccessible = true
      field?.get(obj)
   } catch (e: Exception) {
      // A propriedade não foi encontrada
      null
   }
}
fun gerarQrCode(strqrcode: String): Bitmap {
   val writer = QRCodeWriter()
   // The matrix is requested at 300x300 and each module is painted black or white pixel by pixel
   // into an RGB_565 bitmap.
   val bitMatrix = writer.encode(strqrcode, BarcodeFormat.QR_CODE, 300, 300)
   val width = bitMatrix.width
   val height = bitMatrix.height
   val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
   for (x in 0 until width) {
      for (y in 0 until height) {
         bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
      }
   }
   return bitmap
}
fun getTexto(resID: Int): String {
   return app().applicationContext.getString(resID)
}
fun getInteiro(resID: Int): Int {
   // The string resource is parsed as an integer; non-numeric text yields 0.
   return app().applicationContext.getString(resID).toIntOrNull() ?: 0
}
fun String.onlyNumber(): String {
   // Remove tudo o que não é número (\D substitui [^0-9])
   return this.replace("\\D".toRegex(), "")
}

fun getSequenciaApp(): Int{
   // Reads, increments and stores the counter, so a stored 5 returns 6 and leaves 6 saved; the
   // first call returns 1 when nothing was stored.
   val seq = mPref().getInt("sequenciaapp") + 1
   setSequenciaApp(seq)
   return seq
}
fun setSequenciaApp(sequenciaApp: Int){
   mPref().store("sequenciaapp", sequenciaApp)
}
fun isInternetAvailable(context: Context): Boolean {
   val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
   val activeNetwork = cm.activeNetwork ?: return false
   val networkCapabilities = cm.getNetworkCapabilities(activeNetwork) ?: return false
   // Only the transport type of the active network is checked; no active network or capabilities
   // means false.
   return when {
      networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
      networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
      networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
      else -> false
   }
}
//rotinas para identificar se controla caixa
fun getTipoMesa(plural:Boolean = false): String{
   // configuracao.tipomesa chooses between the "Mesa" and "Comanda" wording, in singular or
   // plural.
   return if (configuracao.tipomesa)
      if(plural) "Mesas" else "Mesa" else if(plural) "Comandas" else "Comanda"
}
fun controlaCaixaObrigatoriamente(dispositivo: Dispositivos = br.com.melvavia.ccontrole.base.dispositivo): Boolean {
   val emitente = emitente
   // Order matters: somentebanco overrides ccontroleonline, which forces control; otherwise a
   // device linked to a cash register follows that register's flag, and one without follows its
   // own.
   if (emitente.somentebanco) return false
   if (emitente.ccontroleonline) return true
   if (dispositivo.codcaixa > 0) return caixa.controlacaixa
   return dispositivo.controlacaixa
}
fun solicitaAberturaCaixa(): Boolean {
   if (emitente.somentebanco) return false
   val dispositivo = dispositivo
   if (!controlaCaixaObrigatoriamente(dispositivo)) return false
   // When control applies, opening is requested while the movement code is still 0, using the
   // app-side code offline and the accumulated code online.
   if (offLine) return dispositivo.codmovimentoapp == 0
   return dispositivo.codmovimentoacumulado == 0
}
fun localizacaoMesaValida(nomeMesa: String, localizacao: String): Boolean {
   if (!configuracao.utilizarlocalizacaorestaurante) return true
   if (!configuracao.localizacaoobrigatoria) return true
   // nomeMesa must be numeric or toInt throws; with limit 100, table "150" and an empty location
   // the result is false.
   if (nomeMesa.toInt() < configuracao.limitelocalizacao) return true
   if (localizacao != "") return true
   return false
}
fun eDesktop(emitente: Emitente? = null): Boolean{
   val emitenteAtual = emitente ?: br.com.melvavia.ccontrole.base.emitente
   // Desktop mode means the emitente is neither online nor bank-only; eDesktopOnline additionally
   // requires not being offline.
   return !emitenteAtual.ccontroleonline && !emitenteAtual.somentebanco
}
fun eDesktopOnline(emitente: Emitente? = null): Boolean{
   return eDesktop(emitente ?: br.com.melvavia.ccontrole.base.emitente) && !offLine
}
//fim das rotinas
fun eCControleOnline(emitente: Emitente? = null): Boolean{
   return (emitente ?: br.com.melvavia.ccontrole.base.emitente).ccontroleonline
}
fun salvarLogo(conf: Configuracao2, cnpj_emitente: String){
   val nomeLogo = "${cnpj_emitente.onlyNumber()}_logo.png"
   val dir = File(app().caminhoLogo)
   if (!dir.exists()) {
      // The existing logo is deleted first, so an empty app_logo_relatorio leaves no file and
      // carregarLogo then returns null.
      dir.mkdirs()
   }
   val file = File(dir, nomeLogo)
   if (file.exists()){
      file.delete()
   }
   if (conf.app_logo_relatorio != ""){
      try{
         // Decoding or write failures are swallowed, leaving the logo absent rather than raising.
         val imgBytes = Base64.decode(conf.app_logo_relatorio, Base64.DEFAULT)
         FileOutputStream(file).use { out -> out.write(imgBytes) }
      }catch (e: Exception){}
   }
}
fun carregarLogo(cnpj_emitente: String): Bitmap? {
   val nomeLogo = "${cnpj_emitente.onlyNumber()}_logo.png"
   val dir = File(app().caminhoLogo)
   val file = File(dir, nomeLogo)

   return if (file.exists()) {
      // The file name is rebuilt from the CNPJ digits in the same way as in salvarLogo, so both
      // must receive the same CNPJ.
      BitmapFactory.decodeFile(file.absolutePath)
   } else {
      null
   }
}
fun getVersaoApp(): Int = 143
fun logRetornoIntent(tag: String, extras: Bundle?) {
}
