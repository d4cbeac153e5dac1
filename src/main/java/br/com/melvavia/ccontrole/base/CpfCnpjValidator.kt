package br.com.melvavia.ccontrole.base

/**
 * Classe de validação de CPF e CNPJ
 */
object CpfCnpjValidator {

    /**
     * Verifica se um CPF ou CNPJ é válido.
     * O valor pode conter pontos, traços, barras e outros caracteres, pois tudo será removido.
     */
    fun isValid(value: String): Boolean {
        // Remove caracteres não numéricos
        val cleaned = value.filter { it.isDigit() }

        // Only 11 digits (CPF) or 14 digits (CNPJ) are checked, and any other count, including
        // empty input, is invalid. For example, "123.456.789-09" reduces to 11 digits.
        return when (cleaned.length) {
            11 -> isValidCPF(cleaned)
            14 -> isValidCNPJ(cleaned)
            else -> false
        }
    }

    private fun isValidCPF(cpf: String): Boolean {
        // Repeated digits such as 11111111111 pass the checksum, so they are rejected first.
        if (cpf.length != 11 || cpf.all { it == cpf[0] }) return false

        val digits = cpf.map { it.toString().toInt() }
        // A remainder r below 2 gives check digit 0, otherwise the digit is 11 - r. For example, r
        // = 9 gives 2.
        val calcFirstDigit = (0..8).sumOf { digits[it] * (10 - it) }.let { (it % 11).let { r -> if (r < 2) 0 else 11 - r } }
        if (digits[9] != calcFirstDigit) return false

        val calcSecondDigit = (0..9).sumOf { digits[it] * (11 - it) }.let { (it % 11).let { r -> if (r < 2) 0 else 11 - r } }
        return digits[10] == calcSecondDigit
    }

    private fun isValidCNPJ(cnpj: String): Boolean {
        if (cnpj.length != 14 || cnpj.all { it == cnpj[0] }) return false

        val digits = cnpj.map { it.toString().toInt() }
        val weights1 = listOf(5,4,3,2,9,8,7,6,5,4,3,2)
        val calcFirstDigit = digits.take(12).zip(weights1).sumOf { it.first * it.second }.let { (it % 11).let { r -> if (r < 2) 0 else 11 - r } }
        if (digits[12] != calcFirstDigit) return false

        // The second pass puts 6 in front of weights1, giving one weight for each of the first 13
        // digits.
        val weights2 = listOf(6) + weights1
        val calcSecondDigit = digits.take(13).zip(weights2).sumOf { it.first * it.second }.let { (it % 11).let { r -> if (r < 2) 0 else 11 - r } }
        return digits[13] == calcSecondDigit
    }
}
