/*
 * Runs the settings screen, which covers the language choice, the print-by-menu switch and the
 * notification sound with its level slider. setUp calls initView before initListener. initView
 * creates the player, builds the sound spinner and restores the saved choice. initListener wires
 * the controls only afterwards, so restoring values does not trigger a language restart or the
 * slider's preview. Each preview releases the previous MediaPlayer and passes the chosen file name
 * to the shared ShopViewModel.
 */
package com.dorlelio.slash.menu.ui.page.hamburger_menu.settings

import android.media.MediaPlayer
import android.net.Uri
import android.view.Gravity
import android.view.View
import com.dorlelio.slash.menu.common.base.BaseFragment
import com.dorlelio.slash.menu.common.base.BaseSpinnerAdapter
import com.dorlelio.slash.menu.common.enums.NotificationSoundEnum
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.common.manager.SlashMenuLanguageManager
import com.dorlelio.slash.menu.common.manager.SlashMenuMasterManager
import com.dorlelio.slash.menu.common.navigator.SlashMenuNavigator
import com.dorlelio.slash.menu.model.UserModel
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.FragmentSettingsBinding
import com.dorlelio.slash.menu.pos.databinding.ItemSpinnerTextViewBinding
import com.dorlelio.slash.menu.ui.viewmodel.ShopViewModel
import com.google.android.material.slider.Slider
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SettingsFragment : BaseFragment<FragmentSettingsBinding>() {

    private var mMediaPlayer: MediaPlayer? = null
    private val mShopViewModel: ShopViewModel by sharedViewModel()
    private val soundsNotify = NotificationSoundEnum.values()
    /**
     * Read once when the fragment is created, so later account changes are not seen on this
     * screen.
     */
    private var user: UserModel? = SlashMenuAccountManager.user
    private var currentSelectNotifySound = NotificationSoundEnum.HEYSLASH
    private var currentSelectNotifyLevel = 2

    /**
     * Releases any playing preview so the MediaPlayer does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopSoundAlert()
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_settings

    override fun setUp() {
        super.setUp()
        initView()
        initListener()
    }

    override fun subscribe() {
        super.subscribe()

    }

    private fun initView() {
        binding.lifecycleOwner = this
        binding.isThai = false
        binding.swPrintByMenu.isChecked = SlashMenuMasterManager.getPrintByMenu()
        mMediaPlayer = MediaPlayer()
        setupNotifySound()
    }

    private fun initListener() {
        // The button is checked before the listener below is attached, so showing the stored
        // language does not restart the app.
        when (SlashMenuLanguageManager.getLanguage()) {
            "th" -> binding.mbgLanguage.check(R.id.btn_thai)
            else -> binding.mbgLanguage.check(R.id.btn_eng)
        }
        binding.mbgLanguage.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (isChecked) {
                when (checkedId) {
                    R.id.btn_eng -> {
                        toggleLang("en")
                    }
                    R.id.btn_thai -> {
                        toggleLang("th")
                    }
                }
            }
        }
        // Any slider change replays the spinner's current sound at the new level, with the float
        // value truncated to an integer, so 3.0 becomes "3".
        binding.slider.addOnChangeListener { slider, value, fromUser ->
            currentSelectNotifySound = binding.spnNotifySound.selectedItem as NotificationSoundEnum
            playSoundAlert(currentSelectNotifySound, (slider.value.toInt()).toString())
        }
        binding.swPrintByMenu.setOnCheckedChangeListener { buttonView, isChecked ->
            SlashMenuMasterManager.savePrintByMenu(isChecked)
        }
    }

    /**
     * Builds the raw resource name by appending the level to the enum value, so a value v with
     * level "3" plays raw/v3. An empty level plays raw/v. The old player is released first, so
     * only one preview plays at a time.
     */
    private fun playSoundAlert(notify: NotificationSoundEnum, level: String) {
        mMediaPlayer?.release()
        val notification = notify.value + level
        val notificationUri = Uri.parse("android.resource://" + requireContext().packageName + "/raw/" + notification)
        // MediaPlayer.create returns null if the resource cannot be opened, and the safe call then
        // skips start.
        mMediaPlayer = MediaPlayer.create(context, notificationUri)
        mMediaPlayer?.start()

        // The stored name adds the enum's fileExtension, which is the format that setupNotifySound
        // strips back off when restoring.
        mShopViewModel.setNotificationSound(notification + notify.fileExtension)
    }

    private fun setupNotifySound() {
        val adapter = BaseSpinnerAdapter<NotificationSoundEnum, ItemSpinnerTextViewBinding>(binding.spnNotifySound, R.layout.item_spinner_text_view, soundsNotify.toList())
        adapter.setOnBindViewListener { binding: ItemSpinnerTextViewBinding, data: NotificationSoundEnum?, position: Int, isDropDownView: Boolean ->
            binding.tvText.gravity = if (isDropDownView) Gravity.START else Gravity.END
            binding.tvText.text = data?.title.orEmpty()
        }
        adapter.setOnSelectedListener {
            currentSelectNotifySound = it
            binding.slider.visibility = if (it.value != NotificationSoundEnum.HEYSLASH.value) View.VISIBLE else View.GONE
            // HEYSLASH has no level variants, so it gets an empty level and the slider is hidden
            // for it.
            playSoundAlert(it, if (it.value == NotificationSoundEnum.HEYSLASH.value) "" else requireView().findViewById<Slider>(R.id.slider).value.toInt().toString())
        }
        binding.spnNotifySound.adapter = adapter

        // Restores the saved sound. The extension is dropped, and for any sound but HEYSLASH the
        // last character is taken as the level. For example, v3.ext gives sound v and slider 3.
        // This assumes a single-digit level.
        this.user?.let {
            it.soundNotification?.let { fileName ->
                var name = fileName
                if (name.contains(".")) name = fileName.substringBefore(".")
                val sound = if (name == NotificationSoundEnum.HEYSLASH.value) name else name.substring(0, name.lastIndex)

                binding.spnNotifySound.setSelection(soundsNotify.indexOf(NotificationSoundEnum[sound]))
                binding.slider.visibility = if (sound == NotificationSoundEnum.HEYSLASH.value) View.GONE else View.VISIBLE
                if (sound != NotificationSoundEnum.HEYSLASH.value) binding.slider.value = name.substring(name.lastIndex).toInt().toFloat()
            }
        }
    }

    /**
     * Stop comes before release, and the field is nulled so later calls do nothing.
     */
    private fun stopSoundAlert() {
        mMediaPlayer?.stop()
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

    /**
     * Saves the language. On a user change, it relaunches from the splash and finishes every
     * activity in the task so the whole app reloads in the new language.
     */
    private fun toggleLang(lang: String, isUserChange: Boolean = true) {
        SlashMenuLanguageManager.setLanguage(lang)
        if (isUserChange) {
            SlashMenuNavigator(requireContext()).goToSplash()
            activity?.finishAffinity()
        }
    }

}
