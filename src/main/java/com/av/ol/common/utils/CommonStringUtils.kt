package com.av.ol.common.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import com.av.ol.common.views.CommonTypefaceSpan
import java.security.SecureRandom
import java.text.MessageFormat
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

/**
 * Except for the shared random source, these helpers keep no state. Most of them treat blank text
 * and the literal "null" as empty through isEmpty.
 */
object CommonStringUtils {
    /**
     * One SecureRandom instance serves every getRandomString call.
     */
    private val rnd = SecureRandom()

    fun unescapeUnicode(s: String): String {
        val sb = StringBuilder()
        var i = 0
        var j = 0
        while (i < s.length && s.indexOf("\\u", i).also { j = it } >= 0) {
            val ch = s.substring(i, j)
            sb.append(ch)
            // Skips the backslash, the 'u' and the four digits.
            i = j + 6
            val tmp = s.substring(j + 2, i)
            sb.append(tmp.toInt(16).toChar())
        }
        // When the last escape ends the string, i equals s.length and nothing more is appended.
        val remainingPart = s.substring(i)
        sb.append(remainingPart)
        return sb.toString()
    }

    fun limitMaxLength(text: String, maxLength: Int): String {
        // Blank text or the text "null" is returned whole, whatever its length.
        if (isEmpty(text)) {
            return text
        }
        var newText = text
        if (newText.length > maxLength) {
            // A negative maxLength throws here.
            newText = newText.substring(0, maxLength)
        }
        return newText
    }

    /**
     * Function that remove all breaklines and spaces from start and end.
     *
     * @param text source text.
     * @return cleaned text.
     */
    fun removeBreaklinesAndTrim(text: String?): String? {
        var newText: String? = text
        // Blank or "null" input, including text made only of line breaks, is returned untouched.
        if (!isEmpty(newText)) {
            // First remove \r\n, then \r and finally \n
            newText = newText!!.replace("\r\n".toRegex(), "")
            newText = newText.replace("\r".toRegex(), "")
            newText = newText.replace("\n".toRegex(), "")

            newText = trim(newText)
        }
        return newText
    }

    /**
     * Function that returns null when the text is a single dash.
     *
     * @param text source text.
     * @return null for a dash, the source text otherwise.
     */
    fun cleanDashes(text: String?): String? {
        var newText: String? = text
        // Only a bare "-" maps to null. " - " maps to null only through trimAndCleanDashes, which
        // trims it first.
        if (!isEmpty(newText) && newText.equals("-", ignoreCase = true)) {
            return null
        }
        return newText
    }

    /**
     * Function that remove all spaces from start and end and returns null for a single dash.
     *
     * @param text source text.
     * @return cleaned text.
     */
    fun trimAndCleanDashes(text: String?): String? {
        // Trimming first lets a dash surrounded by spaces or line breaks also become null.
        return cleanDashes(trim(text))
    }

    /**
     * Removes every character lower than or equal to a space from both ends of the text.
     *
     * @param text source text.
     * @return trimmed text.
     */
    fun trim(text: String?): String? {
        var text = text
        // Blank input and the text "null", even with spaces around it, are returned unchanged.
        if (!isEmpty(text)) {
            var start = 0
            var end = text!!.length - 1

            var startedNotSpace = false
            var endedNotSpace = false

            while (start <= end) {
                // The first phase advances start to the first character above ' ', and only then
                // does the second phase move end back. isEmpty has already excluded all-blank
                // input, so start always stops on such a character and end cannot pass it.
                val c = text[if (!startedNotSpace) start else end]
                val isSpace = c <= ' '
                if (!startedNotSpace) {
                    if (!isSpace) {
                        startedNotSpace = true
                    } else {
                        start++
                    }
                } else {
                    if (!isSpace) {
                        endedNotSpace = true
                    } else {
                        end--
                    }
                }
                if (endedNotSpace && startedNotSpace) {
                    break
                }
            }
            text = text.subSequence(start, end + 1).toString()
        }
        return text
    }


    /**
     * Method to append one line within a string builder
     *
     * @param builder Current StringBuilder
     * @param text    Text to append
     * @return Appended text in a new line
     */
    fun appendNewLine(builder: StringBuilder, text: String?): StringBuilder {
        return append(builder, null, text, "\n")
    }

    /**
     * Method to append one line within a string builder
     *
     * @param builder Current StringBuilder
     * @param preffix Prefix to put before the text
     * @param text    Text to append
     * @return Appended text in a new line
     */
    fun appendNewLine(
        builder: StringBuilder,
        preffix: String?,
        text: String?
    ): StringBuilder {
        return append(builder, preffix, text, "\n")
    }

    /**
     * Method to append a text separated by a comma within a string builder
     *
     * @param builder Current StringBuilder
     * @param text    Text to append
     * @return Appended text after a comma
     */
    fun appendComma(builder: StringBuilder, text: String?): StringBuilder {
        return append(builder, null, text, ", ")
    }

    /**
     * Method to append a text separated by a comma within a string builder
     *
     * @param builder Current StringBuilder
     * @param preffix Prefix to put before the text
     * @param text    Text to append
     * @return Appended text after a comma
     */
    fun appendComma(
        builder: StringBuilder,
        preffix: String?,
        text: String?
    ): StringBuilder {
        return append(builder, preffix, text, ", ")
    }

    /**
     * Method to append a text within a string builder, separated from the previous content
     *
     * @param builder    Current StringBuilder
     * @param preffix    Prefix to put before the text
     * @param text       Text to append
     * @param appendText Separator used when the builder already has content
     * @return Appended text
     */
    fun append(
        builder: StringBuilder,
        preffix: String?,
        text: String?,
        appendText: String?
    ): StringBuilder {
        // Nothing is written, not even the separator, when text is blank or the text "null".
        if (!isEmpty(text)) {
            // The separator depends only on whether the builder already holds content. A builder
            // the caller seeded gets a separator before the first text, and appendComma with "a"
            // and then "b" gives "a, b".
            if (builder.length > 0) {
                builder.append(appendText)
            }

            if (!isEmpty(preffix)) {
                builder.append(preffix)
            }

            builder.append(text)
        }
        return builder
    }

    /*
    * Create a left-aligned fixed-length string.
    *
    * The input string is padded with spaces on the right, or truncated, to exactly length characters.
    * The '-' sign in the format signals left-align.
    */
    fun fixedLengthStringLeft(string: String?, length: Int): String {
        var length = length
        // A zero or negative length gives an empty string, because the format needs a positive width.
        if (length <= 0) {
            return ""
        }
        // Pads to at least length, then cuts to exactly length: ("ab", 4) gives "ab  " and
        // ("abcdef", 4) gives "abcd". A null string is formatted as "null".
        return String.format("%1\$-" + length + "s", string).substring(0, length)
    }

    /*
    * Create a right-aligned fixed-length string.
    *
    * The input string is padded with spaces on the left, or truncated, to exactly length characters.
    * Without the '-' sign in the format the text is right-aligned.
    */
    fun fixedLengthStringRight(string: String?, length: Int): String {
        var length = length
        if (length <= 0) {
            return ""
        }
        // The cut keeps the leftmost characters, so a long string loses its end even though it is
        // right-aligned: ("abcdef", 4) gives "abcd", while ("ab", 4) gives "  ab".
        return String.format("%1\$" + length + "s", string).substring(0, length)
    }

    fun deAccent(str: String?): String {
        val nfdNormalizedString =
            Normalizer.normalize(str, Normalizer.Form.NFD)
        // Only marks in the combining diacritical block are dropped, so other non-ASCII letters
        // survive. removeAccents, by contrast, drops everything outside ASCII.
        val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
        return pattern.matcher(nfdNormalizedString).replaceAll("")
    }

    /**
     * Function to get an int array from a String.
     *
     * @param s String to be converted in int array
     * @return int array, with -1 for every value that is not a number
     */
    fun fromStringToIntArray(s: String): IntArray {
        var desiredInputString = s
        // Remove []
        val startingBracket = Pattern.compile("\\[")
        // A Pattern's toString returns its source text, so these replacements are the empty
        // string.
        var replacement = Pattern.compile("")
        var matcher = startingBracket.matcher(desiredInputString)
        desiredInputString = matcher.replaceAll(replacement.toString())
        val endingBracket = Pattern.compile("]")
        replacement = Pattern.compile("")
        matcher = endingBracket.matcher(desiredInputString)
        desiredInputString = matcher.replaceAll(replacement.toString())

        // Remove white spaces
        val whiteSpacesPattern = Pattern.compile("\\s")
        replacement = Pattern.compile("")
        matcher = whiteSpacesPattern.matcher(desiredInputString)
        desiredInputString = matcher.replaceAll(replacement.toString())

        // Get int array splitting desired string
        val desiredOutputIntArray = desiredInputString
            .split(",")
            .toTypedArray()

        // Transform string to int isn't possible directly and split element by element
        val finalIntArray = IntArray(desiredOutputIntArray.size)
        // Splitting an empty string yields one empty element, so "" or "[]" gives [-1] rather than
        // an empty array.
        run {
            var i = 0
            while (i < desiredOutputIntArray.size) {
                try {
                    // Any element that is not an Int becomes -1, including an empty one or one out
                    // of Int range, so a genuine -1 cannot be told apart: "[1, x, 3]" gives [1,
                    // -1, 3].
                    finalIntArray[i] = desiredOutputIntArray[i].toInt()
                } catch (e: NumberFormatException) {
                    finalIntArray[i] = -1
                }
                i++
            }
        }

        return finalIntArray
    }

    fun getRandomString(len: Int): String {
        // 62 alphanumeric characters, each picked uniformly by the shared SecureRandom.
        val AB = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
        // A negative len throws when the builder is created, and 0 gives "".
        val sb = StringBuilder(len)
        for (i in 0 until len) {
            sb.append(AB[rnd.nextInt(AB.length)])
        }
        return sb.toString()
    }


    /**
     * Check if all the string are empty
     *
     * @param values strings to check
     * @return true if every string is null or empty, false otherwise
     */
    fun areEmpty(vararg values: String?): Boolean {
        // With no arguments the result is true.
        for (arg in values) {
            if (!isEmpty(arg)) {
                return false
            }
        }
        return true
    }

    /**
     * Check if a string is null, blank or the text "null"
     */
    fun isEmpty(value: String?): Boolean {
        // The literal text "null", in any case and with or without surrounding whitespace, counts
        // as empty. Blank means every character is at most ' ', which includes tabs, line breaks
        // and other control characters. Every helper here that calls isEmpty inherits both rules.
        return value == null || value.length == 0 || value.trim { it <= ' ' }.equals("", ignoreCase = true) ||
                value.trim { it <= ' ' }.equals("null", ignoreCase = true)
    }

    fun isOnlyEmpty(value: String?): Boolean{
        // Same as isEmpty, except that the text "null" counts as content.
        return value == null || value.length == 0 || value.trim { it <= ' ' }.equals("", ignoreCase = true)
    }


    /**
     * Check if a string is null or has no characters
     */
    fun isEmptyWithoutTrim(value: String?): Boolean {
        // A string of spaces is not empty here, unlike in isEmpty.
        return value == null || value.length == 0
    }

    /**
     * Method trim on end of string
     */
    fun trimEnd(input: String, charsToTrim: String): String {
        // The empty check is needed because "[]" is not a closed character class, and the regex
        // would fail to compile.
        if (charsToTrim.isEmpty()) {
            return input
        }
        // charsToTrim is placed inside a regex character class without escaping. Characters such
        // as ']', '\\', '-' between two others, and a leading '^' act as regex syntax there.
        return input.replace(("[" + charsToTrim + "]+$").toRegex(), "")
    }

    /**
     * Method trim on start of string
     */
    fun trimStart(input: String, charsToTrim: String): String {
        if (charsToTrim.isEmpty()) {
            return input
        }
        // Removes one run of the given characters at the start only: ("--a-", "-") gives "a-".
        return input.replace(("^[" + charsToTrim + "]+").toRegex(), "")
    }

    /**
     * Method trim frontal and end of string
     */
    fun trim(input: String, charsToTrim: String): String {
        if (charsToTrim.isEmpty()) {
            return input
        }
        // Runs at both ends are removed in one pass, while characters in the middle stay:
        // ("--a-b--", "-") gives "a-b".
        return input.replace(("^[" + charsToTrim + "]+|[" + charsToTrim + "]+$").toRegex(), "")
    }

    fun highlightSearchKey(
        context: Context?,
        text: String?,
        searchText: String?
    ): SpannableString {
        // The !! throws when context is null.
        return highlightSearchKey(
            text,
            searchText,
            false,
            false,
            false,
            CommonFontUtils.getTypeface(context!!, 42)
        )
    }

    fun highlightSearchKey(
        context: Context,
        text: String,
        searchText: String,
        applyBold: Boolean
    ): SpannableString {
        return highlightSearchKey(
            text,
            searchText,
            false,
            false,
            applyBold,
            CommonFontUtils.getTypeface(context, 42)
        )
    }

    fun highlightSearchKey(
        text: String,
        searchText: String,
        applyBold: Boolean,
        typeFace: Typeface?
    ): SpannableString {
        return highlightSearchKey(text, searchText, false, false, applyBold, typeFace)
    }

    /**
     * Method used to highlight a specific part from a whole text
     *
     * @param text       Whole text to show
     * @param searchText Text to highlight
     * @param underline  Underline text
     * @param multiple   Highlight every occurrence instead of only the first one
     * @param applyBold  Apply bold
     * @param typeface   Apply a custom typeface
     * @param color      Highlight color, white keeps the default color
     * @return spannable text ready to show
     */
    fun highlightSearchKey(
        text: String?,
        searchText: String?,
        underline: Boolean,
        multiple: Boolean,
        applyBold: Boolean,
        typeface: Typeface?,
        color: Int = Color.WHITE
    ): SpannableString {
        var spannable: SpannableString
        // Blank text and the text "null" both produce an empty spannable.
        if (text == null || isEmpty(text)) {
            spannable = SpannableString("")
        } else {
            spannable = SpannableString(text)

            if (searchText != null) {
                try {
                    var diff = searchText
                    if (diff.contains("+")) {
                        // Only '+' is escaped before compiling, so "+44" becomes "\+44" and
                        // matches a literal plus sign. Every other regex metacharacter in
                        // searchText keeps its regex meaning.
                        diff = diff.replace("\\+".toRegex(), "\\\\+")
                    }

                    // searchText is compiled as a regular expression. A pattern that fails to
                    // compile throws inside the try, and the text then comes back with no
                    // highlight.
                    val pattern = Pattern.compile(diff.lowercase(Locale.ROOT))
                    // Both strings are lower-cased with Locale.ROOT before matching, so the search
                    // ignores case, while the spans are set on the original text.
                    val matcher = pattern.matcher(text.lowercase(Locale.ROOT))

                    while (matcher.find()) {
                        if (color == Color.WHITE) {
                            spannable.setSpan(
                                CommonTypefaceSpan(typeface, underline, applyBold),
                                matcher.start(),
                                matcher.end(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        } else {
                            spannable.setSpan(
                                CommonTypefaceSpan(
                                    typeface,
                                    underline,
                                    applyBold,
                                    color
                                ),
                                matcher.start(),
                                matcher.end(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        // Without multiple, only the first match from the start of the text is
                        // highlighted.
                        if (!multiple) {
                            break
                        }
                    }
                } catch (ignored: Exception) {
                }
            }
        }

        return spannable
    }


    /**
     * Convert a string to upper case
     */
    fun allCaps(text: String): String {
        var newText = text
        // Blank or "null" text is returned unchanged, not upper-cased.
        if (!isEmpty(newText)) {
            newText = newText.uppercase(Locale.ROOT)
        }
        return newText
    }

    // All UK postcode ranges
    private val POST_CODE_PATTERN = Pattern.compile("(GIR 0AA)|((([ABCDEFGHIJKLMNOPRSTUWYZ][0-9][0-9]?)|(([ABCDEFGHIJKLMNOPRSTUWYZ][ABCDEFGHKLMNOPQRSTUVWXY][0-9][0-9]?)|(([ABCDEFGHIJKLMNOPRSTUWYZ][0-9][ABCDEFGHJKSTUW])|([ABCDEFGHIJKLMNOPRSTUWYZ][ABCDEFGHKLMNOPQRSTUVWXY][0-9][ABEHMNPRVWXY])))) [0-9][ABDEFGHJLNPQRSTUWXYZ]{2})")

    /**
     * Extract the first UK postcode found in the given address line
     *
     * @param addressLine currentAddressLine to be verificated
     * @return Postcode found in addressLine, or addressLine itself when none is found
     */
    fun extractUKPostCode(addressLine: String): String? {
        var returnValue = addressLine
        // The pattern is unanchored and case-sensitive, and it needs exactly one space between the
        // two halves, so "sw1a 1aa" or "SW1A1AA" are not found.
        val matcher = POST_CODE_PATTERN.matcher(addressLine)
        if (matcher.find()) {
            // A line without a postcode comes back whole, so a caller can tell a match only by
            // comparing the result with the input.
            returnValue = matcher.group(0)
        }
        return returnValue
    }

    /**
     * Method to get a standard bullet to be used in any place
     */
    fun getBullet(): String {
        // The non-breaking spaces keep the bullet attached to its neighbours at a line wrap.
        // toString drops any styling from the parsed HTML.
        return CommonHtmlUtils.fromHtml("&nbsp;&#9702;&nbsp;").toString()
    }

    /**
     * Obtains a String array based on any string
     * @param input input string
     * @return String array with every value found separated by a comma
     */
    fun fromStringToStringArray(input: String): Array<String> {
        val finalInput = input
            .replace("[","")
            .replace("]","")
            .replace("\\s".toRegex(), "")
        // Unlike fromStringToIntArray, empty input yields an empty array. Whitespace inside values
        // is removed too, so "[a b, c]" gives ["ab", "c"], and "a,,b" keeps its empty middle
        // entry.
        return if(finalInput == ""){
            arrayOf()
        }else{
            finalInput.split(",").toTypedArray()
        }
    }

    /**
     * Returns a string with the first letter uppercase
     *
     * @param text text to capitalize if needed
     * @return string with first letter in uppercase
     */
    fun firstLetterUppercase(text: String): String {
        var currentText = text
        if (!isEmpty(currentText)) {
            // Blank or "null" text is returned unchanged, so "null" stays lower case.
            currentText =  "${currentText.substring(0, 1)
                .uppercase(Locale.ROOT)}${text.substring(1)}"
        }
        return currentText
    }

    /**
     * Returns a string with the first letter lowercase
     *
     * @param text text to capitalize if needed
     * @return string with first letter in lowercase
     */
    fun firstLetterLowercase(text: String): String {
        var currentText = text
        if (!isEmpty(currentText)) {
            currentText =  "${currentText.substring(0, 1)
                .lowercase(Locale.ROOT)}${text.substring(1)}"
        }
        return currentText
    }

    /**
     * Returns a string with the first letter uppercase and the rest lowercase
     *
     * @param text text to capitalize if needed
     * @return string with first letter in uppercase
     */
    fun firstLetterUppercaseOtherLower(text: String): String {
        var currentText = text
        if (!isEmpty(currentText)) {
            // The rest of the text is lower-cased too: "mcDONALD" gives "Mcdonald".
            currentText =  "${currentText.substring(0, 1)
                .uppercase(Locale.ROOT)}${text.substring(1).lowercase(Locale.ROOT)}"
        }
        return currentText
    }

    /**
     * Builds the NFD normal form so a letter with accent is split into two characters:
     * the base letter and the accent character. Example: the letter 'á' will be the result of
     * two characters: the letter 'a' and the accent character. This is a technical detail about
     * how the NFD form of a string is defined.
     *
     * Then we remove that accent character, keeping only the first character without accent,
     * and returning it
     *
     * @param input Text to remove accents
     * @return String without accents
     */
    fun removeAccents(input: String?): String? {
        var newText: String? = input
        if (!isEmpty(input)) {
            val nfdNormalizedString = Normalizer.normalize(input, Normalizer.Form.NFD)
            // Everything outside ASCII is removed, not only the separated accent marks, so a
            // letter with no ASCII base, such as 'ß', disappears entirely.
            val pattern: Pattern = Pattern.compile("[^\\p{ASCII}]")
            newText = pattern.matcher(nfdNormalizedString).replaceAll("")
        }
        return newText
    }

    /**
     * A search phrase as the filter lists match it: accents removed and lowercased. Null stays
     * null, and blank text or "null" is returned unchanged.
     */
    fun normalizeSearchPhrase(phrase: CharSequence?): String? {
        var text: String? = phrase?.toString()
        if (!isEmpty(text)) {
            text = removeAccents(text)!!.lowercase(Locale.ROOT)
        }
        return text
    }

    fun cleanPhoneNumber(text: String): String {
        var text = text
        // Blank or "null" text is returned unchanged.
        if (!isEmpty(text)) {
            val builder = StringBuilder()
            for (c in text.toCharArray()) {
                // Spaces, brackets and letters are dropped: "+1 (555) 010-9999" gives
                // "+1555010-9999". Character.isDigit also accepts non-ASCII digits.
                if (Character.isDigit(c) || (c == '+') || (c == '-') || (c == '.') || (c == '/') || (c == '*') || (c == '#')) {
                    builder.append(c)
                }
            }
            text = builder.toString()
        }
        return text
    }

    fun convertUtf8ToAscii(text: String?): String? {
        var asciiString = text
        if (text != null) {
            // Same result as removeAccents, but blank text and the text "null" are processed here
            // as well. Only null is passed through.
            val nfdNormalizedString = Normalizer.normalize(text, Normalizer.Form.NFD)
            val pattern: Pattern = Pattern.compile("[^\\p{ASCII}]");
            asciiString = pattern.matcher(nfdNormalizedString).replaceAll("")
        }
        return asciiString
    }

    fun format(format: String?, vararg args: Any?): String {
        return if (args.size == 0) {
            // On both paths, single quotes in format are MessageFormat quoting, not literal text.
            MessageFormat.format(format, *args)
        } else {
            // Null arguments are replaced by an empty string
            val parArgs = ArrayList<String?>()
            for (i in args.indices) {
                val arg = args[i]
                // Each argument is passed as its toString, so MessageFormat no longer formats
                // numbers itself. 1234 gives "1234" rather than a grouped "1,234", and a
                // {0,number} placeholder throws because it receives a String. A null argument
                // becomes "" instead of "null".
                parArgs.add(arg?.toString() ?: "")
            }
            MessageFormat.format(format, *parArgs.toTypedArray())
        }
    }

    /**
     * Builds a string made of iSize spaces
     */
    fun getWhiteString(iSize: Int): String {
        return getWhiteString(iSize, ' ')
    }


    fun getWhiteString(iSize: Int, cWhiteChar: Char): String {
        // A negative iSize throws here, while generateCharactersPerLine returns "" for a negative
        // count.
        val chars = CharArray(iSize)

        for (i in 0 until iSize) {
            chars[i] = cWhiteChar
        }

        return String(chars)
    }


    fun generateCharactersPerLine(count: Int, character: Char): String {
        val builder = StringBuilder()
        for (counter in 0 until count) {
            builder.append(character)
        }
        return builder.toString()
    }


    /**
     *
     *
     * Repeat a String `repeat` times to form a new String.
     *
     *
     * <pre>
     * CommonStringUtils.repeat(null, 2) = null
     * CommonStringUtils.repeat("", 0)   = ""
     * CommonStringUtils.repeat("", 2)   = ""
     * CommonStringUtils.repeat("a", 3)  = "aaa"
     * CommonStringUtils.repeat("ab", 2) = "abab"
     * CommonStringUtils.repeat("a", -2) = ""
    </pre> *
     *
     * @param str    the String to repeat, may be null
     * @param repeat number of times to repeat str, negative treated as zero
     * @return a new String consisting of the original String repeated,
     * `null` if null String input
     */
    fun repeat(str: String?, repeat: Int): String? {
        if (str == null) {
            return null
        }
        if (repeat <= 0) {
            return ""
        }
        val inputLength = str.length
        if (repeat == 1 || inputLength == 0) {
            return str
        }
        // Single characters up to 8192 copies go straight to the Char overload. Larger counts
        // reach the same call through the when below.
        if (inputLength == 1 && repeat <= 8192) {
            return repeat(str[0], repeat)
        }

        // inputLength * repeat must fit in an Int. A larger product wraps around, and the
        // allocation below then fails.
        val outputLength = inputLength * repeat
        when (inputLength) {
            1 -> {
                return repeat(str[0], repeat)
            }
            2 -> {
                val ch0 = str[0]
                val ch1 = str[1]
                val output2 = CharArray(outputLength)
                // Fills the array in pairs from the end. For repeat 3, i runs 4, 2, 0, and "ab"
                // yields "ababab".
                var i = repeat * 2 - 2
                while (i >= 0) {
                    output2[i] = ch0
                    output2[i + 1] = ch1
                    i -= 2
                }
                return String(output2)
            }
            else -> {
                val buf = StringBuilder(outputLength)
                for (i in 0 until repeat) {
                    buf.append(str)
                }
                return buf.toString()
            }
        }
    }

    /**
     *
     *
     * Repeat a String `repeat` times to form a new String, with a
     * String separator injected each time.
     *
     *
     * <pre>
     * CommonStringUtils.repeat(null, null, 2) = null
     * CommonStringUtils.repeat(null, "x", 2)  = null
     * CommonStringUtils.repeat("", null, 0)   = ""
     * CommonStringUtils.repeat("", "", 2)     = ""
     * CommonStringUtils.repeat("", "x", 3)    = "xx"
     * CommonStringUtils.repeat("?", ", ", 3)  = "?, ?, ?"
    </pre> *
     *
     * @param str       the String to repeat, may be null
     * @param separator the String to inject, may be null
     * @param repeat    number of times to repeat str, negative treated as zero
     * @return a new String consisting of the original String repeated,
     * `null` if null String input
     */
    fun repeat(str: String?, separator: String?, repeat: Int): String? {
        if (str == null || separator == null) {
            return repeat(str, repeat)
        } else {
            // given that repeat(String, int) is quite optimized, better to rely
            // on it than try and splice this into it
            val result = repeat(str + separator, repeat)
            // removeEnd skips a blank separator or the text "null", so with separator " " the
            // trailing space stays: ("a", " ", 3) gives "a a a ".
            return removeEnd(result, separator)
        }
    }


    /**
     *
     *
     * Removes a substring only if it is at the end of a source string,
     * otherwise returns the source string.
     *
     *
     *
     * A `null` source string will return `null`.
     * An empty ("") source string will return the empty string.
     *
     *
     * <pre>
     * CommonStringUtils.removeEnd(null, *)      = null
     * CommonStringUtils.removeEnd("", *)        = ""
     * CommonStringUtils.removeEnd("www.example.com", ".com.")  = "www.example.com"
     * CommonStringUtils.removeEnd("www.example.com", ".com")   = "www.example"
     * CommonStringUtils.removeEnd("www.example.com", "example") = "www.example.com"
     * CommonStringUtils.removeEnd("abc", "")    = "abc"
    </pre> *
     *
     * @param str    the source String to search, may be null
     * @param remove the String to search for and remove
     * @return the substring with the string removed if found,
     * `null` if null String input
     */
    fun removeEnd(str: String?, remove: String): String? {
        var str = str
        // Blank text or the text "null" is returned as it is, and a blank remove string removes
        // nothing.
        if (isEmpty(str) || isEmpty(remove)) {
            return str
        }
        if (str!!.endsWith(remove)) {
            // Only one trailing occurrence is removed, so ("a,,", ",") gives "a,".
            return str.substring(0, str.length - remove.length)
        }
        return str
    }

    /**
     *
     *
     * Returns padding using the specified delimiter repeated
     * to a given length.
     *
     *
     * <pre>
     * CommonStringUtils.repeat('e', 0)  = ""
     * CommonStringUtils.repeat('e', 3)  = "eee"
    </pre> *
     *
     * @param ch     character to repeat
     * @param repeat number of times to repeat char
     * @return String with repeated character
     * @see .repeat
     */
    fun repeat(ch: Char, repeat: Int): String {
        // A negative repeat throws. The padding helpers call this only with positive counts.
        val buf = CharArray(repeat)
        for (i in repeat - 1 downTo 0) {
            buf[i] = ch
        }
        return String(buf)
    }

    /**
     *
     *
     * Left pad a String with a specified character.
     *
     *
     * Pad to a size of `size`.
     *
     *
     * <pre>
     * CommonStringUtils.leftPad(null, *, *)     = null
     * CommonStringUtils.leftPad("", 3, 'z')     = "zzz"
     * CommonStringUtils.leftPad("bat", 3, 'z')  = "bat"
     * CommonStringUtils.leftPad("bat", 5, 'z')  = "zzbat"
     * CommonStringUtils.leftPad("bat", 1, 'z')  = "bat"
     * CommonStringUtils.leftPad("bat", -1, 'z') = "bat"
    </pre> *
     *
     * @param str     the String to pad out, may be null
     * @param size    the size to pad to
     * @param padChar the character to pad with
     * @return left padded String or original String if no padding is necessary,
     * `null` if null String input
     */
    fun leftPad(str: String?, size: Int, padChar: Char = ' '): String? {
        if (str == null) {
            return null
        }
        val pads = size - str.length
        if (pads <= 0) {
            return str // returns original String when possible
        }
        return if (pads > 8192) {
            // Above 8192 pads, the String overload is used. That overload hands back to this one
            // only for 8192 pads or fewer, so the two never call each other in a loop.
            leftPad(str, size, padChar.toString())
        } else repeat(padChar, pads) + str
    }

    /**
     *
     *
     * Left pad a String with a specified String.
     *
     *
     * Pad to a size of `size`.
     *
     *
     * <pre>
     * CommonStringUtils.leftPad(null, *, *)      = null
     * CommonStringUtils.leftPad("", 3, "z")      = "zzz"
     * CommonStringUtils.leftPad("bat", 3, "yz")  = "bat"
     * CommonStringUtils.leftPad("bat", 5, "yz")  = "yzbat"
     * CommonStringUtils.leftPad("bat", 8, "yz")  = "yzyzybat"
     * CommonStringUtils.leftPad("bat", 1, "yz")  = "bat"
     * CommonStringUtils.leftPad("bat", -1, "yz") = "bat"
     * CommonStringUtils.leftPad("bat", 5, "")    = "  bat"
    </pre> *
     *
     * @param str    the String to pad out, may be null
     * @param size   the size to pad to
     * @param padStr the String to pad with, empty treated as single space
     * @return left padded String or original String if no padding is necessary,
     * `null` if null String input
     */
    fun leftPad(str: String?, size: Int, padStr: String): String? {
        var padStr = padStr
        if (str == null) {
            return null
        }
        // isEmpty also treats a blank padStr or the text "null" as empty, so both become a single
        // space: leftPad("bat", 5, "null") gives "  bat".
        if (isEmpty(padStr)) {
            padStr = " "
        }
        val padLen = padStr.length
        val strLen = str.length
        val pads = size - strLen
        if (pads <= 0) {
            return str // returns original String when possible
        }
        // A one-character pad beyond 8192 falls through to the cyclic fill below instead of going
        // back to the Char overload.
        if (padLen == 1 && pads <= 8192) {
            return leftPad(str, size, padStr[0])
        }

        return if (pads == padLen) {
            padStr + str
        } else if (pads < padLen) {
            padStr.substring(0, pads) + str
        } else {
            val padding = CharArray(pads)
            val padChars = padStr.toCharArray()
            // Cycles through padStr from its first character. ("bat", 8, "yz") needs 5 pads,
            // giving "yzyzy" followed by "bat".
            for (i in 0 until pads) {
                padding[i] = padChars[i % padLen]
            }
            String(padding) + str
        }
    }

    /**
     *
     *
     * Right pad a String with a specified character.
     *
     *
     * Pad to a size of `size`.
     *
     *
     * <pre>
     * CommonStringUtils.rightPad(null, *, *)     = null
     * CommonStringUtils.rightPad("", 3, 'z')     = "zzz"
     * CommonStringUtils.rightPad("bat", 3, 'z')  = "bat"
     * CommonStringUtils.rightPad("bat", 5, 'z')  = "batzz"
     * CommonStringUtils.rightPad("bat", 1, 'z')  = "bat"
     * CommonStringUtils.rightPad("bat", -1, 'z') = "bat"
    </pre> *
     *
     * @param str     the String to pad out, may be null
     * @param size    the size to pad to
     * @param padChar the character to pad with
     * @return right padded String or original String if no padding is necessary,
     * `null` if null String input
     */
    fun rightPad(str: String?, size: Int, padChar: Char = ' '): String? {
        if (str == null) {
            return null
        }
        val pads = size - str.length
        if (pads <= 0) {
            return str // returns original String when possible
        }
        return if (pads > 8192) {
            rightPad(str, size, padChar.toString())
        } else str + repeat(padChar, pads)
    }

    /**
     *
     *
     * Right pad a String with a specified String.
     *
     *
     * Pad to a size of `size`.
     *
     *
     * <pre>
     * CommonStringUtils.rightPad(null, *, *)      = null
     * CommonStringUtils.rightPad("", 3, "z")      = "zzz"
     * CommonStringUtils.rightPad("bat", 3, "yz")  = "bat"
     * CommonStringUtils.rightPad("bat", 5, "yz")  = "batyz"
     * CommonStringUtils.rightPad("bat", 8, "yz")  = "batyzyzy"
     * CommonStringUtils.rightPad("bat", 1, "yz")  = "bat"
     * CommonStringUtils.rightPad("bat", -1, "yz") = "bat"
     * CommonStringUtils.rightPad("bat", 5, "")    = "bat  "
    </pre> *
     *
     * @param str    the String to pad out, may be null
     * @param size   the size to pad to
     * @param padStr the String to pad with, empty treated as single space
     * @return right padded String or original String if no padding is necessary,
     * `null` if null String input
     */
    fun rightPad(str: String?, size: Int, padStr: String): String? {
        var padStr = padStr
        if (str == null) {
            return null
        }
        // A blank padStr or the text "null" is replaced by a single space, as in leftPad.
        if (isEmpty(padStr)) {
            padStr = " "
        }
        val padLen = padStr.length
        val strLen = str.length
        val pads = size - strLen
        if (pads <= 0) {
            return str // returns original String when possible
        }
        if (padLen == 1 && pads <= 8192) {
            return rightPad(str, size, padStr[0])
        }

        return if (pads == padLen) {
            str + padStr
        } else if (pads < padLen) {
            str + padStr.substring(0, pads)
        } else {
            val padding = CharArray(pads)
            val padChars = padStr.toCharArray()
            for (i in 0 until pads) {
                // ("bat", 8, "yz") needs 5 pads, so the result is "bat" followed by "yzyzy".
                padding[i] = padChars[i % padLen]
            }
            str + String(padding)
        }
    }

    /**
     *
     *
     * Centers a String in a larger String of size `size`
     * using the specified `padChar` character.
     *
     *
     * If the size is less than the String length, the String is returned.
     * A `null` String returns `null`.
     * A negative size is treated as zero.
     *
     *
     * <pre>
     * CommonStringUtils.center(null, *, *)     = null
     * CommonStringUtils.center("", 4, ' ')     = "    "
     * CommonStringUtils.center("ab", -1, ' ')  = "ab"
     * CommonStringUtils.center("ab", 4, ' ')   = " ab "
     * CommonStringUtils.center("abcd", 2, ' ') = "abcd"
     * CommonStringUtils.center("a", 4, ' ')    = " a  "
     * CommonStringUtils.center("a", 4, 'z')    = "zazz"
    </pre> *
     *
     * @param str     the String to center, may be null
     * @param size    the int size of new String, negative treated as zero
     * @param padChar the character to pad the new String with
     * @return centered String, `null` if null String input
     */
    fun center(str: String?, size: Int, padChar: Char = ' '): String? {
        var str = str
        if (str == null || size <= 0) {
            return str
        }
        val strLen = str.length
        val pads = size - strLen
        if (pads <= 0) {
            return str
        }
        // The left side gets half the padding rounded down, and the rest goes to the right: ("a",
        // 4) puts one pad left and two right, giving " a  ".
        str = leftPad(str, strLen + pads / 2, padChar)
        str = rightPad(str, size, padChar)
        return str
    }

    /**
     * Method to get a string from resources, but will upper case it
     *
     * @param context Context where to extract string from
     * @param textId  Text id to get from resources
     * @param params  Possible parameters to replace within string
     * @return An upper case string or null if no context was provided
     */
    fun getStringUpperCase(
        context: Context?,
        textId: Int,
        vararg params: Any?
    ): String? {
        if (context != null) {
            // Locale.ROOT keeps the result independent of the device language, so 'i' always
            // becomes 'I'.
            return context.getString(textId, *params).uppercase(Locale.ROOT)
        }
        return null
    }

    /**
     * Function to get a string value when it is null or empty.
     *
     * @param stringValue      String to get
     * @param nullOrEmptyValue String to get when stringValue is null or empty
     * @return String to get
     */
    fun nullOrEmpty(stringValue: String?, nullOrEmptyValue: String?): String? {
        // Blank text and the text "null" also select the fallback.
        return if (isEmpty(stringValue)) {
            nullOrEmptyValue
        } else {
            stringValue
        }
    }


    /**
     * Given a byte array, return a pretty string ready for log, by encoding as a hex-character string pair
     *
     * @param src byte array to encode
     * @return String representation in the format "0x0a1b2c3d", or null for a null or empty array
     */
    fun bytesToHexString(src: ByteArray?): String? {
        // Each byte gives two lowercase hex digits from Character.forDigit, so {0x0A, 0x1B} gives
        // "0x0a1b".
        val value = StringBuilder("0x")

        src?.let { array ->
            if (array.isNotEmpty()) {
                for (aByte in array) {
                    value.append(
                        charArrayOf(
                            Character.forDigit(aByte.toInt() ushr 4 and 0x0F, 16),
                            Character.forDigit(aByte.toInt() and 0x0F, 16)
                        )
                    )
                }
            } else {
                return null
            }
        } ?: run {
            return null
        }

        return value.toString()
    }

    /**
     * Function to convert a String to Int
     *
     * @param intString  String to convert to Int
     * @param nullResult Result to show in case of null or empty String
     * @return Int parsed
     */
    fun convertToInt(intString: String, nullResult: Int): Int {
        return if (isEmpty(intString)) {
            nullResult
        } else {
            try {
                // The raw string is parsed, so surrounding spaces or a value that overflows Int
                // also give nullResult: " 42" returns nullResult.
                Integer.parseInt(intString)
            } catch (e: Exception) {
                nullResult
            }
        }
    }

    /**
     * Function to convert a String to Long
     *
     * @param numString  String to convert to Long
     * @param nullResult Result to show in case of null or empty String
     * @return Long parsed
     */
    fun convertToLong(numString: String, nullResult: Long): Long {
        return if (isEmpty(numString)) {
            nullResult
        } else {
            try {
                // Surrounding spaces or a value outside Long range give nullResult, as in
                // convertToInt.
                numString.toLong()
            } catch (e: Exception) {
                nullResult
            }
        }
    }

    /**
     * Converts to uppercase if string is not null or empty
     */
    fun upperCase(value: String?): String {
        // The text "null" yields "", not "NULL".
        return if (value != null && !isEmpty(value)) {
            value.uppercase(Locale.ROOT)
        } else ""
    }

    /**
     * Converts to lowercase if string is not null or empty
     */
    fun lowerCase(value: String?): String {
        return if (value != null && !isEmpty(value)) {
            value.lowercase(Locale.ROOT)
        } else ""
    }

    /**
     * Transform the first letter of every word in the text to uppercase
     *
     * @param value Text to transform
     * @return Transformed text
     */
    fun capitalizeFirstLetterInEveryWord(value: String?): String? {
        // The rest of each word is lower-cased: "hELLO wORLD" gives "Hello World". Blank or "null"
        // input yields "".
        return if (isEmpty(value)) "" else CommonStringUtils.capitalizeFully(value)
    }

    /**
     * Transform just first letter to uppercase, the rest is kept the same
     *
     * @param value Text to transform
     * @return Transformed text
     */
    fun capitalizeFirstLetterOnly(value: String?): String? {
        // Blank or "null" input yields "" rather than the input itself.
        return if (isEmpty(value)) "" else if (value != null && value.length > 1) {
            value.first().toString().uppercase(Locale.ROOT) + value.substring(1)
        } else if (value != null && value.length == 1) {
            value.uppercase(Locale.ROOT)
        } else {
            value
        }
    }

    /**
     *
     * <p>Capitalizes all the whitespace separated words in a String.
     * Only the first letter of each word is changed. To convert the
     * rest of each word to lowercase at the same time,
     * use {@link #capitalizeFully(String)}.</p>
     *
     * <p>Whitespace is defined by {Character#isWhitespace(char)}.</p>
     *
     * <pre>
     * CommonStringUtils.capitalize("")    = ""
     * CommonStringUtils.capitalize("cat") = "Cat"
     * CommonStringUtils.capitalize("cat dog") = "Cat Dog"
     * </pre>
     *
     * @param str  the String to capitalize
     * @return capitalized String
     */
    fun capitalize(str: String): String {
        return capitalize(str, ArrayList<Char>())
    }

    /**
     *
     * <p>Capitalizes a String changing the first letter of each word
     * according to the delimiters.
     * Only the first letter of each word is changed. To convert the
     * rest of each word to lowercase at the same time,
     * use {@link #capitalizeFully(String, ArrayList )}.</p>
     *
     * <p>The delimiters represent a set of characters understood to separate words.
     * The first string character and the first non-delimiter character after a
     * delimiter will be capitalized. An empty delimiter list resets to the default
     * whitespace delimeters as defined by {@link Character#isWhitespace}.
     * Capitalization uses the Unicode title case, normally equivalent to
     * upper case.</p>
     *
     * <pre>
     * CommonStringUtils.capitalize("", *)              = ""
     * CommonStringUtils.capitalize("i am fine", [])    = "I Am Fine"
     * CommonStringUtils.capitalize("i aM.fine", {'.'}) = "I aM.Fine"
     * </pre>
     *
     * @param str  the String to capitalize
     * @param delimiters  set of characters to determine capitalization, empty means whitespace
     * @return capitalized String
     * @see #uncapitalize(String, ArrayList )
     */
    fun capitalize(str: String, delimiters: ArrayList<Char>): String {
        var str = str
        // Blank text and the text "null" are returned unchanged, so "null" is not capitalized.
        if (isEmpty(str)) {
            return str
        }
        val buffer = str.toCharArray()
        var capitalizeNext = true
        for (i in buffer.indices) {
            val ch = buffer[i]
            // A delimiter is never changed itself. It only marks the next non-delimiter for
            // capitalization, so a run of delimiters capitalizes once.
            if (isDelimiter(ch, delimiters)) {
                capitalizeNext = true
            } else if (capitalizeNext) {
                buffer[i] = Character.toTitleCase(ch)
                capitalizeNext = false
            }
        }
        return String(buffer)
    }

    /**
     *
     * <p>Converts all the whitespace separated words in a String into capitalized words,
     * that is each word is made up of a titlecase character and then a series of
     * lowercase characters.  </p>
     *
     * <p>Whitespace is defined by {@link Character#isWhitespace(char)}.
     * A <code>null</code> input String returns <code>null</code>.
     * Capitalization uses the Unicode title case, normally equivalent to
     * upper case.</p>
     *
     * <pre>
     * CommonStringUtils.capitalizeFully(null)        = null
     * CommonStringUtils.capitalizeFully("")          = ""
     * CommonStringUtils.capitalizeFully("i am FINE") = "I Am Fine"
     * </pre>
     *
     * @param str  the String to capitalize, may be null
     * @return capitalized String, <code>null</code> if null String input
     */
    fun capitalizeFully(str: String?): String? {
        return capitalizeFully(str, ArrayList<Char>())
    }

    /**
     *
     * <p>Converts all the whitespace separated words in a String into capitalized words,
     * that is each word is made up of a titlecase character and then a series of
     * lowercase characters.</p>
     *
     * <p>The delimiters represent a set of characters understood to separate words.
     * The first string character and the first non-delimiter character after a
     * delimiter will be capitalized. </p>
     *
     * <p>A <code>null</code> input String returns <code>null</code>.
     * Capitalization uses the Unicode title case, normally equivalent to
     * upper case.</p>
     *
     * <pre>
     * CommonStringUtils.capitalizeFully(null, *)            = null
     * CommonStringUtils.capitalizeFully("", *)              = ""
     * CommonStringUtils.capitalizeFully("i aM.fine", {'.'}) = "I am.Fine"
     * </pre>
     *
     * @param str  the String to capitalize, may be null
     * @param delimiters  set of characters to determine capitalization, empty means whitespace
     * @return capitalized String, <code>null</code> if null String input
     */
    fun capitalizeFully(str: String?, delimiters: ArrayList<Char>): String? {
        var str = str
        if (isEmpty(str)) {
            return str
        }
        // Lower-casing the whole text with Locale.ROOT first is what leaves everything after each
        // word's first letter in lower case.
        str = str!!.lowercase(Locale.ROOT)
        return capitalize(str, delimiters)
    }

    /**
     * <p>Uncapitalizes all the whitespace separated words in a String.
     * Only the first letter of each word is changed.</p>
     *
     * <p>Whitespace is defined by {@link Character#isWhitespace(char)}.
     * A <code>null</code> input String returns <code>null</code>.</p>
     *
     * <pre>
     * CommonStringUtils.uncapitalize(null)  = null
     * CommonStringUtils.uncapitalize("")    = ""
     * CommonStringUtils.uncapitalize("Cat") = "cat"
     * CommonStringUtils.uncapitalize("Cat Dog") = "cat dog"
     * </pre>
     *
     * @param str  the String to uncapitalize, may be null
     * @return uncapitalized String, <code>null</code> if null String input
     * @see #capitalize(String, ArrayList)
     */
    fun uncapitalize(str: String?): String? {
        return uncapitalize(str, ArrayList<Char>())
    }

    /**
     * <p>Uncapitalizes all the words in a String separated by the delimiters.
     * Only the first letter of each word is changed.</p>
     *
     * <p>The delimiters represent a set of characters understood to separate words.
     * The first string character and the first non-delimiter character after a
     * delimiter will be uncapitalized. </p>
     *
     * <p>An empty delimiter list means whitespace, as defined by
     * {@link Character#isWhitespace(char)}.
     * A <code>null</code> input String returns <code>null</code>.</p>
     *
     * <pre>
     * CommonStringUtils.uncapitalize(null, *)  = null
     * CommonStringUtils.uncapitalize("", *)    = ""
     * CommonStringUtils.uncapitalize("Cat Dog", []) = "cat dog"
     * </pre>
     *
     * @param str  the String to uncapitalize, may be null
     * @param delimiters  set of characters to determine capitalization, empty means whitespace
     * @return uncapitalized String, <code>null</code> if null String input
     * @see #capitalize(String, ArrayList)
     */
    fun uncapitalize(str: String?, delimiters: ArrayList<Char>): String? {
        var str = str
        // Blank text and the text "null" are returned unchanged.
        if (isEmpty(str)) {
            return str
        }
        val buffer = str!!.toCharArray()
        var uncapitalizeNext = true
        for (i in buffer.indices) {
            val ch = buffer[i]
            if (isDelimiter(ch, delimiters)) {
                uncapitalizeNext = true
            } else if (uncapitalizeNext) {
                buffer[i] = Character.toLowerCase(ch)
                uncapitalizeNext = false
            }
        }
        return String(buffer)
    }

    /**
     * <p>Is the character a delimiter.</p>
     *
     * @param ch  the character to check
     * @param delimiters  the delimiters, null or empty means whitespace
     * @return true if it is a delimiter
     */
    private fun isDelimiter(ch: Char, delimiters: ArrayList<Char>?): Boolean {
        // The callers here pass an empty list to mean whitespace, and null is handled the same
        // way.
        if (delimiters == null || delimiters.isEmpty()) {
            return Character.isWhitespace(ch)
        }
        for (i in delimiters.indices) {
            if (ch == delimiters[i]) {
                return true
            }
        }
        return false
    }


    /**
     * <p>Converts a string to camel case</p>
     *
     * @param inputString the string to transform.
     * @return the string transformed to camel case or an empty string if given null.
     */
    fun toCamelCase(inputString:String?) : String?{
        val result = StringBuilder()
        // Null and "" both give "", never null.
        if(inputString == null || inputString.isEmpty()){
            //do nothing
        }else if(inputString.isNotEmpty()){
            result.append(inputString[0].uppercaseChar())
            for(i in 1..inputString.length-1){
                val actual = inputString[i]
                // Only a plain space starts a new word, and the spaces are kept: "hello WORLD"
                // gives "Hello World". Tabs and other whitespace do not split words.
                if(inputString[i-1] == ' '){
                    result.append(actual.uppercaseChar())
                }else{
                    result.append(actual.lowercaseChar())
                }
            }
        }
        return result.toString()
    }
}
