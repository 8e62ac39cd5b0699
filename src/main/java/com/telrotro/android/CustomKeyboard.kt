/*
 * Runs a soft keyboard as an Android input method service with English, Farsi, Pashto, symbol,
 * phone and number layouts. onInitializeInterface builds the layouts. onCreateInputView inflates a
 * themed view and reads the sound, vibration and background settings. onStartInput picks a layout
 * from the editor's input type, the current subtype locale and the language preferences. Key
 * presses reach onKey, which grows composingText and shows it in the editor as composing text
 * until a separator, emoji, suggestion pick or close commits it. Shift state lives in the view
 * plus capsLocked, and updateShiftState redraws the qwerty shift icon.
 */
package com.telrotro.android

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.text.InputType
import android.text.method.MetaKeyKeyListener
import android.view.Gravity
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.CompletionInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodSubtype
import com.telrotro.databinding.FkEmojiListviewLayoutBinding
import emoji.EmojiItem
import keyboard.KeyboardCandidateView
import keyboard.LatinKeyboard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popup.EmojiPopup
import res.R
import app.settings.PreferenceStore
import app.settings.ThemeResources
import app.keyboard.style.FontStyleManager

/**
 * Input method implementation for Qwerty'ish keyboard.
 */
class CustomKeyboard : InputMethodService(), KeyboardView.OnKeyboardActionListener {
    /**
     * Assigned in onCreateInputView. Finishing input, starting the input view and key handling use
     * it without an initialization check, so they rely on a view already existing; only onKeyDown
     * checks isInitialized.
     */
    private lateinit var inputView: LatinKeyboardViewEnglish
    private lateinit var inputMethodManager: InputMethodManager
    /**
     * Characters read from a string resource. isWordSeparator tests a key code by turning it into
     * a one-character string and searching this text.
     */
    private lateinit var wordSeparators: String
    private lateinit var candidateView: KeyboardCandidateView
    private lateinit var vibrator: Vibrator
    private lateinit var prefs: PreferenceStore
    private lateinit var fontManager: FontStyleManager

    private val tag = "SoftKeyboard"
    /**
     * Text typed but not yet committed. After each change it is pushed with setComposingText, so
     * the editor shows it as a composing span. It is cleared on commit, at each input start and
     * finish, and when the cursor leaves the span.
     */
    private var composingText = StringBuilder()
    /**
     * pickSuggestion acts only when this is non-null. onStartInput sets it to null, and
     * onDisplayCompletions leaves it unchanged.
     */
    private var completions: Array<CompletionInfo>? = null
    /**
     * Gates hardware meta-key handling in onKeyDown and onKeyUp. Every path through onStartInput
     * sets it to false.
     */
    private var metaKeysEnabled: Boolean = false
    /**
     * Set from isFullscreenMode only for auto-complete text fields. swipeRight and the completion
     * branch of pickSuggestion both require it.
     */
    private var fullscreenMode: Boolean = false
    private var soundEnabled: Boolean = false
    private var vibrationEnabled: Boolean = false
    /**
     * Width used by the last layout build. onInitializeInterface skips rebuilding while maxWidth
     * still equals it.
     */
    private var lastMaxWidth = 0
    /**
     * Toggled by handleShiftTap. While set, toggleShift and updateShiftState keep the qwerty view
     * shifted.
     */
    private var capsLocked = false
    /**
     * Wall-clock millis of a pending first shift tap. It is reset to 0 after a double tap, so a
     * third tap starts a new pair.
     */
    private var lastShiftTapTime = 0L
    /**
     * Packed meta bits kept by MetaKeyKeyListener across key down, key up and each typed
     * character. onStartInput keeps them when the same editor restarts.
     */
    private var metaState: Long = 0 // Long form of metastate bits

    /**
     * All layouts below are null until onInitializeInterface creates them, and switchKeyboard
     * passes a null straight to the view.
     */
    private var qwertyKeyboard: LatinKeyboard? = null
    private var symbolsKeyboard: LatinKeyboard? = null
    private var symbolsShiftKeyboard: LatinKeyboard? = null
    private var phoneKeyboard: LatinKeyboard? = null
    private var numbersKeyboard: LatinKeyboard? = null
    private var farsiKeyboard: LatinKeyboard? = null
    private var pashtoKeyboard: LatinKeyboard? = null
    /**
     * Layout chosen for the current editor. The view's own keyboard can differ from it after the
     * mode or shift keys switch layouts, because switchKeyboard does not write this field.
     */
    private var currentKeyboard: LatinKeyboard? = null
    private var symbolsAfKeyboard: LatinKeyboard? = null
    private var symbolsShiftAfKeyboard: LatinKeyboard? = null

    /**
     * Asset path handed to playSound. It stays empty until sound is enabled with an index from 0
     * to 9.
     */
    private var soundName = ""
    /**
     * Holds the most recent popup. A new one replaces it on each emoji key press, and it is
     * dismissed when the input view starts.
     */
    private var emojiPopup: EmojiPopup? = null

    /**
     * pickSuggestion indexes into this list with the same index it uses for completions.
     */
    private var suggestions: ArrayList<String>? = null
    /**
     * Main dispatcher with immediate, so a launch made on the main thread starts inline and most
     * of onKey's work runs before onKey returns.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)

    companion object {
        // Kept in the companion object, so every instance of the service shares it. Each layout
        // resolution writes it.
        private var currentLocale: String? = null
    }

    /**
     * Fills the lateinit services and stores that later callbacks use, so it must run first.
     */
    override fun onCreate() {
        super.onCreate()
        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        wordSeparators = resources.getString(R.string.word_separators)
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        prefs = PreferenceStore(this)
        fontManager = FontStyleManager.getInstance(applicationContext)
    }

    /**
     * Creates the candidate strip and gives it this service. The field is reused by pickSuggestion
     * to clear candidates.
     */
    override fun onCreateCandidatesView(): View {
        candidateView = KeyboardCandidateView(this)
        candidateView.setService(this)
        return candidateView
    }

    /**
     * The keyboard_key preference indexes the theme layout table. Sound, vibration and background
     * are reread on each call, and onStartInput calls this on every input start, so changed
     * settings apply at the next field.
     */
    override fun onCreateInputView(): View {
        val layout =
            layoutInflater
                .inflate(ThemeResources.keyboardThemes[prefs.getInt("keyboard_key")], null, true)
        this.inputView = layout.findViewById(R.id.keyboard)
        soundEnabled = prefs.getBoolean("enable_sound")
        if (soundEnabled) {
            // An unknown index keeps the previously chosen sound.
            soundName =
                when (prefs.getInt("keyboard_sound")) {
                    0 -> getString(R.string.click_value)
                    1 -> getString(R.string.dog_value)
                    2 -> getString(R.string.funny_value)
                    3 -> getString(R.string.knock_value)
                    4 -> getString(R.string.littlero_value)
                    5 -> getString(R.string.pop_value)
                    6 -> getString(R.string.shooting_value)
                    7 -> getString(R.string.taira_value)
                    8 -> getString(R.string.type_value)
                    9 -> getString(R.string.water_value)
                    else -> soundName
                }
        }
        vibrationEnabled = prefs.getBoolean("enable_vibration")
        this.inputView.setOnKeyboardActionListener(this)
        // A background_status of 2 uses a store color, 3 a keyboard color and 4 the saved photo.
        // Any other value keeps the theme's own background.
        when (prefs.getInt("background_status")) {
            2 ->
                this.inputView.setBackgroundResource(
                    ThemeResources.storeColors[prefs.getInt("background_keyboard")],
                )
            3 ->
                this.inputView.setBackgroundResource(
                    ThemeResources.keyboardColors[prefs.getInt("color_keyboard")],
                )
            4 -> applyPhotoBackground()
        }
        // A touch-down closes the view's open popups. Returning false lets the view still treat
        // the touch as a key press.
        this.inputView.setOnTouchListener { _, event ->
            if (event.action ==
                MotionEvent.ACTION_DOWN
            ) {
              this.inputView.closing()
            }
            false
        }
        // Shows the layout picked from the subtype and language prefs. Before
        // onInitializeInterface runs, this is null.
        switchKeyboard(resolveKeyboard())
        return layout
    }

    /**
     * Maps locales the same way as resolveKeyboard, but from the subtype passed in rather than the
     * manager's current one. applyLanguagePrefs may then override the result and also shows it.
     */
    override fun onCurrentInputMethodSubtypeChanged(subtype: InputMethodSubtype) {
        inputView.setSubtypeOnSpaceKey(subtype)
        when (subtype.locale) {
            "ps_AF" -> {
                currentLocale = "ps_AF"
                currentKeyboard = pashtoKeyboard
            }
            "fa_AF" -> {
                currentLocale = "fa_AF"
                currentKeyboard = farsiKeyboard
            }
            else -> {
                currentLocale = "en_US"
                currentKeyboard = qwertyKeyboard
            }
        }
        applyLanguagePrefs()
    }

    /**
     * Rebuilds the view, resets the per-field state and chooses a layout from the input type
     * class. For example, a phone field gets phoneKeyboard, while an email field under a fa_AF
     * subtype still ends on qwertyKeyboard.
     */
    override fun onStartInput(
        attribute: EditorInfo,
        restarting: Boolean,
    ) {
        super.onStartInput(attribute, restarting)
        // Inflates a new view for every field, so listeners, background and feedback settings are
        // set up anew each time.
        setInputView(onCreateInputView())
        composingText.setLength(0)
        // Meta bits carry over when the same editor restarts and are cleared for a new one.
        if (!restarting) {
            metaState = 0L
        }
        metaKeysEnabled = false
        fullscreenMode = false
        completions = null
        // Only the class bits of inputType pick the layout. Number and phone fields get their own
        // layouts, and date/time fields get the Latin symbols layout.
        when (attribute.inputType and InputType.TYPE_MASK_CLASS) {
            InputType.TYPE_CLASS_NUMBER -> currentKeyboard = numbersKeyboard
            InputType.TYPE_CLASS_PHONE -> currentKeyboard = phoneKeyboard
            InputType.TYPE_CLASS_DATETIME -> currentKeyboard = symbolsKeyboard
            InputType.TYPE_CLASS_TEXT -> {
                currentKeyboard = resolveKeyboard()
                metaKeysEnabled = false
                val variation = attribute.inputType and InputType.TYPE_MASK_VARIATION
                if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                    variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                ) {
                    metaKeysEnabled = false
                }
                // Addresses and filters are always typed on the English layout.
                if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS ||
                    variation == InputType.TYPE_TEXT_VARIATION_URI ||
                    variation == InputType.TYPE_TEXT_VARIATION_FILTER
                ) {
                    metaKeysEnabled = false
                    currentLocale = "en_US"
                    currentKeyboard = qwertyKeyboard
                }
                // Auto-complete fields take fullscreenMode from the service, which enables
                // completion picks by swipe and pickSuggestion.
                if (attribute.inputType and InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE != 0) {
                    metaKeysEnabled = false
                    fullscreenMode = isFullscreenMode
                }
                // Changes anything only when the view currently shows qwertyKeyboard.
                updateShiftState(attribute)
            }
            else -> {
                currentKeyboard = resolveKeyboard()
                updateShiftState(attribute)
            }
        }
        // Passes the editor's IME options to the chosen layout, then rereads the sound and
        // vibration flags.
        currentKeyboard?.apply {
            setImeOptions(resources, attribute.imeOptions)
            soundEnabled = prefs.getBoolean("enable_sound")
            vibrationEnabled = prefs.getBoolean("enable_vibration")
        }
        switchKeyboard(currentKeyboard)
    }

    /**
     * Maps the manager's current subtype locale to a layout, then lets applyLanguagePrefs override
     * it and show it. For example, a ps_AF subtype with enable_language and enable_persian both on
     * ends on farsiKeyboard, because the Persian check runs second.
     */
    private fun resolveKeyboard(): LatinKeyboard? {
        val subTypeLanguage = inputMethodManager.currentInputMethodSubtype?.locale
        when (subTypeLanguage) {
            "ps_AF" -> {
                currentLocale = "ps_AF"
                currentKeyboard = pashtoKeyboard
            }
            "fa_AF" -> {
                currentLocale = "fa_AF"
                currentKeyboard = farsiKeyboard
            }
            else -> {
                currentLocale = "en_US"
                currentKeyboard = qwertyKeyboard
            }
        }
        applyLanguagePrefs()
        return currentKeyboard
    }

    /**
     * Overrides apply only while enable_language is on. Persian beats Pashto when both are set.
     * The resulting layout is always switched into the view, even without an override.
     */
    private fun applyLanguagePrefs() {
        if (prefs.getBoolean("language_pashto") &&
            prefs.getBoolean("enable_language")
        ) {
            currentLocale = "ps_AF"
            currentKeyboard = pashtoKeyboard
        }
        if (prefs.getBoolean("enable_persian") &&
            prefs.getBoolean("enable_language")
        ) {
            currentLocale = "fa_AF"
            currentKeyboard = farsiKeyboard
        }
        switchKeyboard(currentKeyboard)
    }

    /**
     * decodeFile yields null for a missing or unreadable file; the !! then throws and the catch
     * leaves the background unchanged. The image is first scaled so its long side is 1000 px, then
     * stretched to a fixed 200×400.
     */
    private fun applyPhotoBackground() {
        try {
            val imagePath = prefs.getString("photo_keyboard")
            val backBitmap = BitmapFactory.decodeFile(imagePath)
            val scaledFrgImage = scaleToLimit(backBitmap!!, 1000)
            val scaledBitmap = Bitmap.createScaledBitmap(scaledFrgImage, 200, 400, false)
            val drawable = BitmapDrawable(resources, scaledBitmap)
            inputView.background = drawable
        } catch (e: Exception) {
            // the keyboard keeps its current background
        }
    }

    /**
     * Scales the long side to maxDimension and keeps the aspect ratio. For example, 3000×1500 has
     * ratio 2.0 and becomes 1000×500, while 1500×3000 has ratio 0.5 and becomes 500×1000. A square
     * image takes the else branch and becomes 1000×1000.
     */
    fun scaleToLimit(
        image: Bitmap,
        maxDimension: Int,
    ): Bitmap {
        val imgWidth = image.width
        val imgHeight = image.height
        val aspectRatio = imgWidth.toFloat() / imgHeight.toFloat()
        val newWidth: Int
        val newHeight: Int
        if (aspectRatio > 1) {
            newWidth = maxDimension
            newHeight = (maxDimension / aspectRatio).toInt()
        } else {
            newHeight = maxDimension
            newWidth = (maxDimension * aspectRatio).toInt()
        }
        return Bitmap.createScaledBitmap(image, newWidth, newHeight, true)
    }

    /**
     * Drops the composing buffer and hides candidates. currentKeyboard returns to qwerty, but the
     * view keeps its layout until the next switch.
     */
    override fun onFinishInput() {
        super.onFinishInput()
        composingText.setLength(0)
        setCandidatesViewShown(false)
        currentKeyboard = qwertyKeyboard
        inputView.closing()
    }

    /**
     * Dismisses any emoji popup and closes view popups, then shows the current subtype on the
     * space key.
     */
    override fun onStartInputView(
        attribute: EditorInfo,
        restarting: Boolean,
    ) {
        super.onStartInputView(attribute, restarting)
        dismissEmojiPopup()
        inputView.closing()
        val subtype = inputMethodManager.currentInputMethodSubtype
        inputView.setSubtypeOnSpaceKey(subtype)
    }

    private fun dismissEmojiPopup() {
        emojiPopup?.dismiss()
    }

    /**
     * Completions offered by the editor are not stored, so completions keeps whatever onStartInput
     * left in it.
     */
    override fun onDisplayCompletions(info: Array<CompletionInfo>?) {
    }

    /**
     * When the cursor or selection no longer sits at the end of the composing span, the buffer is
     * dropped and the editor keeps the text as typed. For example, with "ab" composed at 10..12, a
     * tap that moves the cursor to 5 gives newSelStart 5 ≠ 12, so the text is finished.
     */
    override fun onUpdateSelection(
        oldSelStart: Int,
        oldSelEnd: Int,
        newSelStart: Int,
        newSelEnd: Int,
        candidatesStart: Int,
        candidatesEnd: Int,
    ) {
        super.onUpdateSelection(
            oldSelStart,
            oldSelEnd,
            newSelStart,
            newSelEnd,
            candidatesStart,
            candidatesEnd,
        )
        if (composingText.isNotEmpty() && (newSelStart != candidatesEnd || newSelEnd != candidatesEnd)) {
            composingText.setLength(0)
            currentInputConnection?.finishComposingText()
        }
    }

    /**
     * Builds the layouts on the first call, which leaves lastMaxWidth at 0. The next call
     * therefore rebuilds once and records the width; later calls rebuild only if maxWidth changes.
     */
    override fun onInitializeInterface() {
        if (qwertyKeyboard != null) {
            val displayWidth = maxWidth
            if (displayWidth == lastMaxWidth) {
                return
            }
            lastMaxWidth = displayWidth
        }
        qwertyKeyboard = LatinKeyboard(this, R.xml.qwerty)
        symbolsKeyboard = LatinKeyboard(this, R.xml.symbols)
        symbolsShiftKeyboard = LatinKeyboard(this, R.xml.symbols_shift)
        phoneKeyboard = LatinKeyboard(this, R.xml.phone)
        numbersKeyboard = LatinKeyboard(this, R.xml.numbers)
        farsiKeyboard = LatinKeyboard(this, R.xml.farsi)
        pashtoKeyboard = LatinKeyboard(this, R.xml.pashto)
        symbolsAfKeyboard = LatinKeyboard(this, R.xml.symbols_af)
        symbolsShiftAfKeyboard = LatinKeyboard(this, R.xml.symbols_shift_af)
    }

    /**
     * Commits pending text before hiding, so it reaches the editor as plain text rather than
     * staying composing.
     */
    private fun closeKeyboard() {
        commitComposing(currentInputConnection)
        requestHideSelf(0)
        inputView.closing()
    }

    /**
     * Commits with the cursor after the text and empties the buffer. It does nothing when the
     * buffer is empty.
     */
    private fun commitComposing(ic: InputConnection) {
        if (composingText.isNotEmpty()) {
            ic.commitText(composingText, 1)
            composingText.setLength(0)
        }
    }

    /**
     * Handles hardware keys. Back goes to the view first, on the first press only. Delete routes
     * through onKey while text is composing, so the buffer shrinks instead of the editor's text.
     * Enter is reported unhandled without calling super.
     */
    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (event.repeatCount == 0 && ::inputView.isInitialized && inputView.handleBack()) {
                    true
                } else {
                    super.onKeyDown(keyCode, event)
                }
            }
            KeyEvent.KEYCODE_DEL -> {
                if (composingText.isNotEmpty()) {
                    onKey(Keyboard.KEYCODE_DELETE, intArrayOf())
                    true
                } else {
                    super.onKeyDown(keyCode, event)
                }
            }
            KeyEvent.KEYCODE_ENTER -> false
            else -> {
                when {
                    // Alt+Space types "ANDROID" into the editor.
                    keyCode == KeyEvent.KEYCODE_SPACE && (event.metaState and KeyEvent.META_ALT_ON) != 0 -> {
                        val ic = currentInputConnection
                        if (ic != null) {
                            ic.clearMetaKeyStates(KeyEvent.META_ALT_ON)
                            sendKeyPress(KeyEvent.KEYCODE_A)
                            sendKeyPress(KeyEvent.KEYCODE_N)
                            sendKeyPress(KeyEvent.KEYCODE_D)
                            sendKeyPress(KeyEvent.KEYCODE_R)
                            sendKeyPress(KeyEvent.KEYCODE_O)
                            sendKeyPress(KeyEvent.KEYCODE_I)
                            sendKeyPress(KeyEvent.KEYCODE_D)
                            return true
                        }
                    }
                }
                // All other keys get meta handling only when metaKeysEnabled is set; otherwise the
                // service default applies.
                if (metaKeysEnabled && handleMetaKey(keyCode, event)) {
                    true
                } else {
                    super.onKeyDown(keyCode, event)
                }
            }
        }
    }

    /**
     * Folds the key into metaState, reads the character under those meta bits, then clears
     * one-shot bits. It returns false when the key yields no character, so the caller falls back
     * to default handling.
     */
    private fun handleMetaKey(
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        metaState = MetaKeyKeyListener.handleKeyDown(metaState, keyCode, event)
        var key = event.getUnicodeChar(MetaKeyKeyListener.getMetaState(metaState))
        metaState = MetaKeyKeyListener.adjustMetaAfterKeypress(metaState)
        val ic = currentInputConnection
        if (key != 0 && ic != null) {
            // Dead keys come flagged as combining accents; the flag is stripped, leaving the
            // accent's character.
            if (key and KeyCharacterMap.COMBINING_ACCENT != 0) {
                key = key and KeyCharacterMap.COMBINING_ACCENT_MASK
            }
            // If the last buffered character combines with this key, it is removed and the
            // combined character is typed in its place.
            if (composingText.isNotEmpty()) {
                val accent = composingText[composingText.length - 1]
                val combined = KeyEvent.getDeadChar(accent.code, key)
                if (combined != 0) {
                    composingText.setLength(composingText.length - 1)
                    key = combined
                }
            }
            onKey(key, IntArray(0))
            return true
        }
        return false
    }

    /**
     * Key releases update the meta bits only while meta handling is enabled.
     */
    override fun onKeyUp(
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        if (metaKeysEnabled) {
            metaState = MetaKeyKeyListener.handleKeyUp(metaState, keyCode, event)
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * keyCode is not used. The configured asset sound plays on the Default dispatcher.
     */
    private suspend fun playClick(keyCode: Int) =
        withContext(Dispatchers.Default) {
            playSound(this@CustomKeyboard, soundName)
        }

    /**
     * soundName is an asset path. The descriptor can be closed once setDataSource returns.
     * Playback is stopped and the player released after 200 ms, and failures are only logged.
     */
    private fun playSound(
        context: Context,
        soundName: String,
    ) {
        try {
            // Each click creates its own player.
            val player = MediaPlayer()
            val afd = context.assets.openFd(soundName)
            player.setDataSource(
                afd.fileDescriptor,
                afd.startOffset, afd.length,
            )
            afd.close()
            player.prepare()
            player.setVolume(1.0f, 1.0f)
            player.isLooping = false
            player.start()
            // The stop and release run on the main looper, although the player was started on a
            // background thread.
            Handler(Looper.getMainLooper()).postDelayed({ releasePlayer(player) }, 200)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Vibrates for a fixed 60 ms off the main thread. Errors are printed, not thrown.
     */
    private suspend fun playVibration() =
        withContext(Dispatchers.Default) {
            try {
                vibrator.vibrate(60)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

    /**
     * Stops the player, then releases it; after release the object can't be used again.
     */
    private fun releasePlayer(player: MediaPlayer) {
        player.stop()
        player.release()
    }

    /**
     * Each key is handled in its own coroutine on the main thread, where the views live.
     */
    override fun onKey(
        primaryCode: Int,
        keyCodes: IntArray,
    ) {
        // The when checks its branches in order, so a code found in the separator text never
        // reaches the later branches.
        scope.launch {
            when {
                // A separator commits the buffer first, then sends the separator, then refreshes
                // shift for the new cursor position.
                isWordSeparator(
                    primaryCode,
                ) -> {
                    if (composingText.isNotEmpty()) {
                        commitComposing(currentInputConnection)
                    }
                    sendCharacter(primaryCode)
                    updateShiftState(currentInputEditorInfo)
                }
                // This branch runs only when the separator text lacks a space.
                primaryCode == 32 -> currentInputConnection.commitText(" ", 1)
                primaryCode == Keyboard.KEYCODE_DELETE -> handleBackspace()
                primaryCode == Keyboard.KEYCODE_SHIFT -> toggleShift()
                primaryCode == Keyboard.KEYCODE_CANCEL -> closeKeyboard()
                primaryCode == -100 -> {
                    // this key has no action
                }
                primaryCode == Keyboard.KEYCODE_MODE_CHANGE -> {
                    // Switches between the letter layouts and their symbol layouts.
                    val shownKeyboard = inputView.keyboard
                    // resolveKeyboard is called here to learn which letter layout the subtype and
                    // prefs select, and it also switches the view to it. Tracing an English
                    // subtype from symbolsAfKeyboard: neither of the first two branches matches,
                    // and the else branch shows symbolsKeyboard.
                    val isSymbolAfKeyboard =
                        (
                            shownKeyboard == symbolsAfKeyboard ||
                                shownKeyboard == symbolsShiftAfKeyboard
                        )
                    when {
                        isSymbolAfKeyboard && resolveKeyboard() == farsiKeyboard -> {
                            switchKeyboard(farsiKeyboard)
                            updateCapsIcon()
                        }
                        isSymbolAfKeyboard && resolveKeyboard() == pashtoKeyboard -> {
                            switchKeyboard(pashtoKeyboard)
                            updateCapsIcon()
                        }
                        // Farsi or Pashto letters lead to the Afghan symbols, unshifted.
                        shownKeyboard == farsiKeyboard || shownKeyboard == pashtoKeyboard -> {
                            switchKeyboard(symbolsAfKeyboard)
                            symbolsAfKeyboard?.setShifted(false)
                        }
                        // Latin symbols return to qwerty. Any other layout, including qwerty,
                        // numbers and phone, goes to the Latin symbols.
                        shownKeyboard == symbolsKeyboard ||
                            shownKeyboard ==
                            symbolsShiftKeyboard
                        -> {
                            switchKeyboard(qwertyKeyboard)
                            updateCapsIcon()
                        }
                        else -> {
                            switchKeyboard(symbolsKeyboard)
                            symbolsKeyboard?.setShifted(false)
                        }
                    }
                }
                primaryCode == -10000 -> {
                    showEmojiPopup()
                }
                // These codes append a fixed character to the buffer, with no font styling and no
                // sound or vibration.
                primaryCode == -10001 -> {
                    composingText.append("\u200C")
                    currentInputConnection.setComposingText(composingText, 1)
                }
                primaryCode == -10002 -> {
                    composingText.append("\u1E8B")
                    currentInputConnection.setComposingText(composingText, 1)
                }
                primaryCode == -10003 -> {
                    composingText.append("\u1E8A")
                    currentInputConnection.setComposingText(composingText, 1)
                }
                // 1567 is 0x61F, so this appends the key's own code point, but bypasses
                // appendLetter.
                primaryCode == 1567 -> {
                    composingText.append("\u061F")
                    currentInputConnection.setComposingText(composingText, 1)
                }
                else -> {
                    // Any other code is a typed character. Sound and vibration run as sibling
                    // coroutines, so neither waits for the other, and each moves to the Default
                    // dispatcher inside.
                    appendLetter(primaryCode)
                    scope.launch {
                        withContext(Dispatchers.Main) {
                            launch {
                                if (vibrationEnabled) {
                                    playVibration()
                                }
                            }
                            launch {
                                if (soundEnabled) {
                                    playClick(primaryCode)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates a new popup on every press and sizes it to full width and the keyboard's height. It
     * appears at the bottom of the root view, offset 10 px. Picked emojis are committed at once,
     * and delete goes through handleBackspace.
     */
    private fun showEmojiPopup() {
        val inflaterEmoji =
            baseContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val bindingEmojiListView = FkEmojiListviewLayoutBinding.inflate(inflaterEmoji)
        emojiPopup =
            EmojiPopup(bindingEmojiListView.getRoot(), this@CustomKeyboard).apply {
                setup()
                setSize(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    inputView.height,
                )
            }
        emojiPopup?.showAtLocation(
            inputView.rootView,
            Gravity.BOTTOM,
            10,
            10,
        )

        // The listener holds the popup created just above.
        emojiPopup?.setDismissListener(DismissListener(emojiPopup!!))
        emojiPopup?.setEmojiListener { emoji ->
            appendEmoji(emoji)
        }
        emojiPopup?.setDeleteListener {
            onEmojiDeleteClick()
        }
    }

    /**
     * Dismisses its popup on the dismiss callback if it is still showing. Page changes are
     * ignored.
     */
    private class DismissListener(
        private val popup: EmojiPopup,
    ) : EmojiPopup.Listener {
        override fun onDismiss() {
            if (popup.isShowing) {
                popup.dismiss()
            }
        }

        override fun onPageChanged(page: Int) {
        }
    }

    /**
     * Changes only the view's layout; currentKeyboard is left as it was.
     */
    private fun switchKeyboard(keys: LatinKeyboard?) {
        inputView.setKeyboard(keys)
    }

    /**
     * Turns preview on for every press, then off again for space, delete, shift, mode change,
     * emoji and -101. Preview stays off until another key's press turns it back on.
     */
    override fun onPress(primaryCode: Int) {
        inputView.setPreviewEnabled(true)
        when (primaryCode) {
            -101,
            Keyboard.KEYCODE_DELETE,
            32,
            Keyboard.KEYCODE_MODE_CHANGE,
            Keyboard.KEYCODE_SHIFT,
            -10000,
            -> inputView.setPreviewEnabled(false)
        }
    }

    override fun onRelease(primaryCode: Int) {
    }

    /**
     * The batch edit groups the buffer commit and the new text, so the editor sees one change.
     * Returns early when no editor is connected.
     */
    override fun onText(text: CharSequence) {
        val ic = currentInputConnection ?: return
        ic.beginBatchEdit()
        if (composingText.isNotEmpty()) {
            commitComposing(ic)
        }
        ic.commitText(text, 1)
        ic.endBatchEdit()
        updateShiftState(currentInputEditorInfo)
    }

    /**
     * A left swipe deletes the same way as the delete key.
     */
    override fun swipeLeft() {
        handleBackspace()
    }

    /**
     * A right swipe commits the first completion, in fullscreen mode only.
     */
    override fun swipeRight() {
        if (fullscreenMode) {
            pickFirstSuggestion()
        }
    }

    /**
     * A downward swipe commits pending text and hides the keyboard.
     */
    override fun swipeDown() {
        closeKeyboard()
    }

    override fun swipeUp() {
    }

    private fun pickFirstSuggestion() {
        pickSuggestion(0)
    }

    /**
     * Does nothing while completions is null. In fullscreen mode with an index inside the list, it
     * commits that completion and clears the strip. Otherwise, with text composing, it commits the
     * chosen suggestion plus a space. For example, index 1 with suggestions ["hi","hello"] commits
     * "hello ".
     */
    fun pickSuggestion(index: Int) {
        completions?.let { completionList ->
            when {
                fullscreenMode && index >= 0 && index < completionList.size -> {
                    val completionInfo = completionList[index]
                    currentInputConnection.commitCompletion(completionInfo)
                    candidateView.clearCandidates()
                    updateShiftState(currentInputEditorInfo)
                }
                composingText.isNotEmpty() -> {
                    composingText.setLength(index)
                    suggestions?.let {
                        composingText = StringBuilder(it[index] + " ")
                        commitComposing(currentInputConnection)
                    }
                }
            }
        }
    }

    /**
     * toChar keeps the low 16 bits, so negative function codes become high char values and match
     * only if the separator text holds such a character.
     */
    private fun isWordSeparator(code: Int): Boolean {
        val separatorText = code.toChar().toString()
        return wordSeparators.contains(separatorText)
    }

    /**
     * Enter (10) and digits go out as key events, and everything else is committed as text. For
     * example, '5' is 53, and 53 − 41 = 12, which is KEYCODE_5, because '0' (48) maps to KEYCODE_0
     * (7).
     */
    private fun sendCharacter(code: Int) {
        when (code) {
            10 -> sendKeyPress(KeyEvent.KEYCODE_ENTER)
            in 48..57 -> {
                // '0'..'9' map onto KEYCODE_0..KEYCODE_9
                val numericKeyCode = code - 41
                sendKeyPress(numericKeyCode)
            }
            else -> {
                val char = code.toChar().toString()
                currentInputConnection.commitText(char, 1)
            }
        }
    }

    /**
     * Sends a down then an up event for one key.
     */
    private fun sendKeyPress(keyEventCode: Int) {
        currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode))
        currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyEventCode))
    }

    /**
     * Styles the character through fontManager according to the view's shift state. Shift is
     * recomputed only after letters, so an automatic capital at a sentence start goes off once a
     * letter follows it.
     */
    private fun appendLetter(primaryCode: Int) {
        val charString = primaryCode.toChar().toString()
        val processedText = fontManager.styleText(charString, inputView.isShifted)
        composingText.append(processedText)
        currentInputConnection.setComposingText(composingText, 1)
        if (isLetter(primaryCode)) {
            updateShiftState(currentInputEditorInfo)
        }
    }

    /**
     * The emoji joins any pending text and the two are committed together.
     */
    private fun appendEmoji(emoji: EmojiItem) {
        composingText.append(emoji.text)
        commitComposing(currentInputConnection)
    }

    private fun onEmojiDeleteClick() {
        handleBackspace()
    }

    /**
     * Works in three cases by buffer length. Above 1, it checks the two editor characters before
     * the cursor and removes a surrogate pair as a unit. For example, a buffer of "x" plus an
     * emoji has length 3 and becomes "x". At exactly 1, it empties the buffer and clears the
     * composing region. When empty, it sends a delete key event to the editor.
     */
    private fun handleBackspace() {
        val length = composingText.length
        if (length > 1) {
            val toCheck = currentInputConnection.getTextBeforeCursor(2, 0)
            if (toCheck != null && toCheck.length == 2) {
                val c1 = toCheck[0]
                val c2 = toCheck[1]
                // A surrogate pair is deleted as one character.
                if (c1.isHighSurrogate() && c2.isLowSurrogate()) {
                    runCatching {
                        composingText.delete(length - 2, length)
                        currentInputConnection.setComposingText(composingText, 1)
                    }.onFailure {
                        sendKeyPress(KeyEvent.KEYCODE_DEL)
                    }
                } else {
                    runCatching {
                        composingText.delete(length - 1, length)
                        currentInputConnection.setComposingText(composingText, 1)
                    }.onFailure {
                        sendKeyPress(KeyEvent.KEYCODE_DEL)
                    }
                }
            } else {
                composingText.delete(length - 1, length)
                currentInputConnection.setComposingText(composingText, 1)
            }
        } else if (length > 0) {
            composingText.setLength(0)
            currentInputConnection.commitText("", 0)
        } else {
            sendKeyPress(KeyEvent.KEYCODE_DEL)
        }
        updateShiftState(currentInputEditorInfo)
    }

    // Two shift taps within 800 ms toggle caps lock.
    private fun handleShiftTap() {
        val currentTime = System.currentTimeMillis()
        // For example, taps at 1000 and 1500 ms give 1000 + 800 > 1500, so caps lock toggles.
        // After the reset to 0, the next tap only records its time.
        if (lastShiftTapTime + 800 > currentTime) {
            capsLocked = !capsLocked
            lastShiftTapTime = 0
        } else {
            lastShiftTapTime = currentTime
        }
    }

    /**
     * On qwerty, the tap is counted before shift is read, so a double tap sets capsLocked and
     * keeps shift on. Tracing it: the first tap shifts, the second locks, and a later single tap
     * leaves shift on until another double tap unlocks. Symbol layouts swap with their shifted
     * partners. Farsi and Pashto only refresh the icon.
     */
    private fun toggleShift() {
        val currentKeyBoard = inputView.keyboard
        if (qwertyKeyboard == currentKeyBoard) {
            handleShiftTap()
            val shiftIsOn = capsLocked || !inputView.isShifted
            inputView.setShifted(shiftIsOn)
        } else if (currentKeyBoard == symbolsKeyboard) {
            symbolsKeyboard?.setShifted(true)
            switchKeyboard(symbolsShiftKeyboard)
            symbolsShiftKeyboard?.setShifted(true)
        } else if (currentKeyBoard == symbolsAfKeyboard) {
            symbolsAfKeyboard?.setShifted(true)
            switchKeyboard(symbolsShiftAfKeyboard)
            symbolsShiftAfKeyboard?.setShifted(true)
        } else if (currentKeyBoard == symbolsShiftAfKeyboard) {
            symbolsShiftAfKeyboard?.setShifted(false)
            switchKeyboard(symbolsAfKeyboard)
            symbolsAfKeyboard?.setShifted(false)
        } else if (currentKeyBoard == symbolsShiftKeyboard) {
            symbolsShiftKeyboard?.setShifted(false)
            switchKeyboard(symbolsKeyboard)
            symbolsKeyboard?.setShifted(false)
        }
        updateCapsIcon()
    }

    /**
     * Scans qwerty keys, excluding the last, for the first shift key, and replaces its label with
     * the on or off icon. The icon follows the view's shift state or caps lock, even when another
     * layout is showing.
     */
    private fun updateCapsIcon() {
        val keyBoardKeys = qwertyKeyboard?.keys ?: return
        for (index in 0 until keyBoardKeys.size - 1) {
            val key = keyBoardKeys[index]
            inputView.invalidateAllKeys()
            if (key.codes[0] == Keyboard.KEYCODE_SHIFT) {
                key.label = null
                if (inputView.isShifted || capsLocked) {
                    key.icon =
                        resources.getDrawable(R.drawable.ic_keyboard_capslock_on_24dp, null)
                } else {
                    key.icon =
                        resources.getDrawable(R.drawable.ic_keyboard_capslock_24dp, null)
                }
                return
            }
        }
    }

    /**
     * Acts only while qwerty is shown. caps stays 0 without editor info or for TYPE_NULL fields;
     * otherwise the editor reports caps mode at the cursor. The null check reads the service's
     * current editor info, while the query uses the passed info's inputType.
     */
    private fun updateShiftState(currentEditorInfo: EditorInfo) {
        if (qwertyKeyboard == inputView.keyboard) {
            var caps = 0
            val ei = currentInputEditorInfo
            if (ei != null && ei.inputType != InputType.TYPE_NULL) {
                caps = currentInputConnection.getCursorCapsMode(currentEditorInfo.inputType)
            }
            inputView.setShifted(capsLocked || caps != 0)
            updateCapsIcon()
        }
    }

    /**
     * Tests the code as a Unicode code point, so codes for symbols and digits return false.
     */
    private fun isLetter(code: Int): Boolean = Character.isLetter(code)
}
