/*
 * Adapts Android's DnsResolver to OkHttp's AsyncDns, resolving a hostname for one DNS class on an
 * optional Network. query hands the lookup to the platform resolver, whose callback runs on this
 * instance's single-thread executor, so answers and errors reach OkHttp one at a time. A failure
 * from the resolver or from starting the query reaches OkHttp as an UnknownHostException with the
 * original exception as its cause.
 */
package okhttp3.android

import android.net.DnsResolver
import android.net.Network

import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.Executors

import okhttp3.AsyncDns
import okhttp3.AsyncDns.Callback
import okhttp3.AsyncDns.DnsClass

class AndroidAsyncDns(
  private val dnsClass: DnsClass,
  private val network: Network? = null
) : AsyncDns {
  internal val resolver = DnsResolver.getInstance()
  private val executor = Executors.newSingleThreadExecutor()

  override fun query(
    hostname: String,
    callback: Callback
  ) {
    try {
      resolver.query(
        network,
        hostname,
        dnsClass.type,
        DnsResolver.FLAG_EMPTY,
        executor,
        null,
        // Forwards the resolver's answer or error to the OkHttp callback
        object : DnsResolver.Callback<List<InetAddress>> {
          override fun onAnswer(
            answer: List<InetAddress>,
            rcode: Int
          ) {
            callback.onResponse(hostname, answer)
          }

          override fun onError(e: DnsResolver.DnsException) {
            callback.onFailure(
              hostname,
              UnknownHostException(e.message).apply { initCause(e) }
            )
          }
        }
      )
    } catch (e: Exception) {
      val unknownHostException = UnknownHostException(e.message)
      unknownHostException.initCause(e)
      callback.onFailure(hostname, unknownHostException)
    }
  }

  companion object {
    /**
     * Shared instances whose network is null, so they resolve on the default network.
     */
    val IPv4: AndroidAsyncDns = AndroidAsyncDns(DnsClass.IPV4)
    val IPv6: AndroidAsyncDns = AndroidAsyncDns(DnsClass.IPV6)
  }
}
