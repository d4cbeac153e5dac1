package br.com.melvavia.ccontrole.compose.componentes

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.ipServidor
import br.com.melvavia.ccontrole.ui.theme.CControleTheme
import coil3.compose.rememberAsyncImagePainter
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.error

// Composable que exibe a imagem do produto vinda do servidor
@Composable
fun ImageApi(nomeImagemApi: String, modifier: Modifier = Modifier) {
    // In Preview mode no URL is built, so the preview never reaches the network.
    val isPreview = LocalInspectionMode.current
    val context = LocalContext.current

    // Em Preview não busca a imagem
    val atualizacao = if (isPreview) {
        ""
    } else {
        // Verificar se está vazio o IP do Servidor
        if (ipServidor == "") {
            // Sem IP configurado: busca na API web
            "https://api.service.example/fotoproduto?nomeimagem=$nomeImagemApi"
        } else {
            // Com IP configurado: busca no servidor informado
            "http://$ipServidor:8084/fotoproduto?nomeimagem=$nomeImagemApi"
        }
    }

    // Failed loads show ic_sem_foto. Images are kept only in the disk cache, so with memory
    // caching off each new request reads from disk or the network again.
    val rememberAsyncImagePainter = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .data(data = atualizacao)
            .error(R.drawable.ic_sem_foto)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .build()
    )

    Image(
        painter = rememberAsyncImagePainter,
        contentDescription = "Imagem do Item",
        modifier = modifier
    )
}

@PreviewApp
@Composable
fun ImageApiPreview() {
    CControleTheme {
        ImageApi(nomeImagemApi = "default.jpg", modifier = Modifier.size(200.dp))
    }
}
