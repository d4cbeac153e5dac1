/*
 * Assembles a closing report for one accumulated movement. rel reads the MovimentoAcumulado row
 * first, because its cnpj_emitente filters the payment and product queries. It then adds the
 * supply and withdrawal sums and the grouped payment and product totals to a new
 * RelatorioFechamento. The @Transaction annotation makes all of these reads run inside one
 * database transaction.
 */
package br.com.melvavia.ccontrole.model.movimentoacumulado

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import java.math.BigDecimal

@Dao
interface RelatorioFechamentoDao {

    @Transaction
    fun rel(codMovimento: Int): RelatorioFechamento {
        val fechamento = RelatorioFechamento()
        // getMovimento fails when no row has codapp equal to codMovimento, so rel stops here
        // before any total is read.
        val cnpj_emitente = this.getMovimento(codMovimento).cnpj_emitente
        fechamento.movimento = this.getMovimento(codMovimento)
        // An SQL sum over zero rows is NULL, so a movement with no suprimento rows gets
        // totalSuprimento = 0 rather than null; totalSangria is handled the same way.
        fechamento.totalSuprimento = this.getTotalSustento(codMovimento) ?: BigDecimal.ZERO
        fechamento.totalSangria = this.getTotalSangria(codMovimento) ?: BigDecimal.ZERO
        // Both lists are built from the same movement code and emitter, so payments and products
        // cover the same set of closed deliveries.
        val pagamentos = getTotaisEntrega(codMovimento,cnpj_emitente)
        val produtos= getProdutosEntrega(codMovimento,cnpj_emitente)
        fechamento.addPagamentosEntrega(pagamentos)
        fechamento.addProdutos(produtos)
        return fechamento
    }

    /**
     * Returns null, not zero, when no suprimento row belongs to the movement; rel turns that into
     * zero.
     */
    @Query("select sum(valoroperacao) from suprimento where codmovimentoapp = :codMovimento")
    fun getTotalSustento(codMovimento: Int): BigDecimal?

    @Query("select sum(valoroperacao) from sangria where codmovimentoapp = :codMovimento")
    fun getTotalSangria(codMovimento: Int): BigDecimal?

    @Query("""select * from MovimentoAcumulado where codapp = :codMovimento""")
    fun getMovimento(codMovimento: Int): MovimentoAcumulado

    /**
     * A delivery counts as closed when its status is 'Fechada', or when it is 'DISPONIVEL' with
     * fechada = 1. The payment, payment form and delivery rows must all carry the given
     * cnpj_emitente. The delivery id is not in the group key, so payments from different
     * deliveries merge when every grouped field matches. For example, two uncancelled payments of
     * 10 and 15 with the same form, NSU and delivery flags become one row with valorpago 25.
     */
    @Query("""select p.descformapgto,
                    sum(p.valorpago) as valorpago,
                    sum(p.troco) as troco,
                    p.cancelado,
                    p.pay_nsu,
                    p.pay_tipo_operacao,
                    fp.tipotratamento,
                    e.codmovimentoacumulado,
                    e.status,
                    e.fechada,
                    e.fichaapp,
                    e.ingressoapp
                    
        from pagamentoparcial p
        
        inner join formapagamento fp on fp.codformapagamento = p.codformapagamento
        inner join entrega e on e.codpedidoapp = p.codentregaapp
        
        where (  e.status = 'Fechada' 
               or (e.status = 'DISPONIVEL' and e.fechada = 1)
              )
          and e.codmovimentoapp = :codmovimento
          and p.cnpj_emitente =:cnpj_emitente
          and fp.cnpj_emitente =:cnpj_emitente
          and e.cnpj_emitente =:cnpj_emitente
         
        group by p.descformapgto,
                 p.cancelado,
                 p.pay_nsu,
                 p.pay_tipo_operacao,
                 fp.tipotratamento,
                 e.codmovimentoacumulado,
                 e.status,
                 e.fechada,
                 e.fichaapp,
                 e.ingressoapp
        
        """)
    fun getTotaisEntrega(codmovimento: Int, cnpj_emitente: String): List<RelPagamentosEntrega>

    /**
     * Uses the same closed-delivery rule as getTotaisEntrega, but checks cnpj_emitente only on
     * entrega. It returns one row per product code and description, with quantity and value summed
     * across all matching deliveries.
     */
    @Query("""
        select p.codproduto as codproduto,
               p.descricao  as descricao,
               sum(p.quantidade) as quantidade,
               sum(p.valortotal) as total
               
        from produtoentrega p 
        
        inner join entrega e on e.codpedidoapp = p.codpedidoapp
        
        where (  e.status = 'Fechada' 
               or (e.status = 'DISPONIVEL' and e.fechada = 1)
              )
        
          and e.codmovimentoapp = :codmovimento
          and e.cnpj_emitente =:cnpj_emitente
          
          group by p.codproduto,p.descricao
    """)
    fun getProdutosEntrega(codmovimento: Int, cnpj_emitente: String): List<RelProdutos>
}
