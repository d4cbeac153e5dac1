/*
 * Declares the app's fixed palette as top-level Compose colors written as 0xAARRGGBB, so the first
 * byte is alpha; Theme.kt builds its color scheme from some of them.
 */
package br.com.melvavia.ccontrole.ui.theme

import androidx.compose.ui.graphics.Color

val Black = Color(0xFF000000)
val White = Color(0xFFFFFFFF)
val DarkGray = Color(0xFF636363)
val Gray = Color(0xFF656363)
val LightGray = Color(0xFFb8b7b7)
val Gray400 = Color(0xFFbdbdbd)
val Gray600 = Color(0xFF757575)
val MidnightBlue = Color(0xFF153B68)
val LightBlue = Color(0xFF417BAB)
val AzulClaro= Color(0xFF7394bc)
/**
 * Alpha 0x26 is 38/255, about 15% opacity over the LightBlue hue.
 */
val AzulTransparente = Color(0x26417bab)
val ColorPrimaryDark = Color(0xFF003560)
val Laranja =  Color(0xFFFF9800)
val Green = Color(0xFF4caf50)
val GreenClaro = Color(0xFF1b5a59)
val Red = Color(0xFFf44336)
val RedClaro = Color(0xFFFF9F97)
val Transparente = Color(0x00A6A6A6)
/**
 * Alpha 0x77 is 119/255, a roughly 47% black.
 */
val BlackAlpha = Color(0x77000000)
val Wisteria = Color(0xFF9C27B0)
val LightSteelBlue = Color(0xFFC7D8E8)
val LightBlue400 = Color(0xFF29B6F6)
val LightBlue600 = Color(0xFF039BE5)
