/*
 * Maps Android KeyEvent key codes to the digit or printable text that a key press stands for, for
 * callers that read raw key events rather than text. convertKeyCodeToNumber covers only the ten
 * top-row digit keys and signals anything else with -1. convertKeyCodeToChar covers digits,
 * letters and common punctuation keys, and uses its flag to choose between the plain character and
 * the shifted one, with the shifted symbols following the common US keyboard layout. The two
 * methods share no state and can be called in any order.
 */
package com.av.ol.common.utils

import android.view.KeyEvent

object CommonKeyEventUtils {

    // ------------------------------------------------------------------------
    // Return an int value, related to the passed digit
    // ------------------------------------------------------------------------
    fun convertKeyCodeToNumber(keyCode: Int): Int {
        // Only KEYCODE_0 to KEYCODE_9 match, so numeric keypad codes such as KEYCODE_NUMPAD_5 fall
        // to else and give -1; callers must check for -1 before treating the result as a digit,
        // for example before adding it to a running number.
        return when (keyCode) {
            KeyEvent.KEYCODE_0 -> 0
            KeyEvent.KEYCODE_1 -> 1
            KeyEvent.KEYCODE_2 -> 2
            KeyEvent.KEYCODE_3 -> 3
            KeyEvent.KEYCODE_4 -> 4
            KeyEvent.KEYCODE_5 -> 5
            KeyEvent.KEYCODE_6 -> 6
            KeyEvent.KEYCODE_7 -> 7
            KeyEvent.KEYCODE_8 -> 8
            KeyEvent.KEYCODE_9 -> 9
            else -> -1
        }
    }

    // ------------------------------------------------------------------------
    // Return string value, related to the passed letter
    // ------------------------------------------------------------------------
    fun convertKeyCodeToChar(keyCode: Int, isCapitalLetter: Boolean = false): String {

        // isCapitalLetter works as a shift flag for every key, not only letters: with it set,
        // KEYCODE_2 yields "@" and KEYCODE_MINUS yields "_"; without it they yield "2" and "-".
        return when (keyCode) {
            KeyEvent.KEYCODE_0 -> if (isCapitalLetter) ")" else "0"
            KeyEvent.KEYCODE_1 -> if (isCapitalLetter) "!" else "1"
            KeyEvent.KEYCODE_2 -> if (isCapitalLetter) "@" else "2"
            KeyEvent.KEYCODE_3 -> if (isCapitalLetter) "#" else "3"
            KeyEvent.KEYCODE_4 -> if (isCapitalLetter) "$" else "4"
            KeyEvent.KEYCODE_5 -> if (isCapitalLetter) "%" else "5"
            KeyEvent.KEYCODE_6 -> if (isCapitalLetter) "^" else "6"
            KeyEvent.KEYCODE_7 -> if (isCapitalLetter) "&" else "7"
            KeyEvent.KEYCODE_8 -> if (isCapitalLetter) "*" else "8"
            KeyEvent.KEYCODE_9 -> if (isCapitalLetter) "(" else "9"
            KeyEvent.KEYCODE_A -> if (isCapitalLetter) "A" else "a"
            KeyEvent.KEYCODE_B -> if (isCapitalLetter) "B" else "b"
            KeyEvent.KEYCODE_C -> if (isCapitalLetter) "C" else "c"
            KeyEvent.KEYCODE_D -> if (isCapitalLetter) "D" else "d"
            KeyEvent.KEYCODE_E -> if (isCapitalLetter) "E" else "e"
            KeyEvent.KEYCODE_F -> if (isCapitalLetter) "F" else "f"
            KeyEvent.KEYCODE_G -> if (isCapitalLetter) "G" else "g"
            KeyEvent.KEYCODE_H -> if (isCapitalLetter) "H" else "h"
            KeyEvent.KEYCODE_I -> if (isCapitalLetter) "I" else "i"
            KeyEvent.KEYCODE_J -> if (isCapitalLetter) "J" else "j"
            KeyEvent.KEYCODE_K -> if (isCapitalLetter) "K" else "k"
            KeyEvent.KEYCODE_L -> if (isCapitalLetter) "L" else "l"
            KeyEvent.KEYCODE_M -> if (isCapitalLetter) "M" else "m"
            KeyEvent.KEYCODE_N -> if (isCapitalLetter) "N" else "n"
            KeyEvent.KEYCODE_O -> if (isCapitalLetter) "O" else "o"
            KeyEvent.KEYCODE_P -> if (isCapitalLetter) "P" else "p"
            KeyEvent.KEYCODE_Q -> if (isCapitalLetter) "Q" else "q"
            KeyEvent.KEYCODE_R -> if (isCapitalLetter) "R" else "r"
            KeyEvent.KEYCODE_S -> if (isCapitalLetter) "S" else "s"
            KeyEvent.KEYCODE_T -> if (isCapitalLetter) "T" else "t"
            KeyEvent.KEYCODE_U -> if (isCapitalLetter) "U" else "u"
            KeyEvent.KEYCODE_V -> if (isCapitalLetter) "V" else "v"
            KeyEvent.KEYCODE_W -> if (isCapitalLetter) "W" else "w"
            KeyEvent.KEYCODE_X -> if (isCapitalLetter) "X" else "x"
            KeyEvent.KEYCODE_Y -> if (isCapitalLetter) "Y" else "y"
            KeyEvent.KEYCODE_Z -> if (isCapitalLetter) "Z" else "z"
            KeyEvent.KEYCODE_COMMA -> if (isCapitalLetter) "<" else ","
            KeyEvent.KEYCODE_PERIOD -> if (isCapitalLetter) ">" else "."
            KeyEvent.KEYCODE_GRAVE -> if (isCapitalLetter) "~" else "`"
            KeyEvent.KEYCODE_MINUS -> if (isCapitalLetter) "_" else "-"
            KeyEvent.KEYCODE_EQUALS -> if (isCapitalLetter) "+" else "="
            KeyEvent.KEYCODE_LEFT_BRACKET -> if (isCapitalLetter) "{" else "["
            KeyEvent.KEYCODE_RIGHT_BRACKET -> if (isCapitalLetter) "}" else "]"
            KeyEvent.KEYCODE_BACKSLASH -> if (isCapitalLetter) "|" else "\\"
            KeyEvent.KEYCODE_SEMICOLON -> if (isCapitalLetter) ":" else ";"
            KeyEvent.KEYCODE_APOSTROPHE -> if (isCapitalLetter) "\"" else "'"
            KeyEvent.KEYCODE_SLASH -> if (isCapitalLetter) "?" else "/"
            // Left shift yields an empty string, so appending the result of a shift press adds
            // nothing; right shift, space, enter and every other unlisted code fall to else and
            // come back as "?", so an unknown key shows up as a question mark rather than being
            // dropped.
            KeyEvent.KEYCODE_SHIFT_LEFT -> ""
            else -> "?"
        }
    }
}
