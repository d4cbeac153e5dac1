// Stand-in backend (stubs/server): writes a one-page PDF of text lines (Helvetica), for the NFC-e document the PDV shows.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a one-page PDF in memory. The text lines become one content stream, placed under a fixed
 * catalog, page tree, page and Helvetica font. The xref table records each object's byte offset as
 * it is written.
 */
final class Pdf {
    private Pdf() {
    }

    /** A page 80 mm wide (227 pt), tall enough for the lines, one line each 12 pt. */
    static byte[] texto(List<String> linhas) {
        int altura = 40 + 12 * linhas.size();
        StringBuilder conteudo = new StringBuilder("BT /F1 8 Tf 10 " + (altura - 20) + " Td 12 TL\n");
        for (String l : linhas) conteudo.append('(').append(escapa(l)).append(") Tj T*\n");
        conteudo.append("ET");
        List<String> objetos = List.of(
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 227 " + altura + "] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                "<< /Length " + conteudo.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + conteudo + "\nendstream");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> posicoes = new ArrayList<>();
        escreve(out, "%PDF-1.4\n");
        for (int i = 0; i < objetos.size(); i++) {
            posicoes.add(out.size());
            escreve(out, (i + 1) + " 0 obj\n" + objetos.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder tabela = new StringBuilder("xref\n0 " + (objetos.size() + 1) + "\n0000000000 65535 f \n");
        for (int p : posicoes) tabela.append(String.format("%010d 00000 n \n", p));
        tabela.append("trailer\n<< /Size ").append(objetos.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        escreve(out, tabela.toString());
        return out.toByteArray();
    }

    private static String escapa(String s) {
        return s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    private static void escreve(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}
