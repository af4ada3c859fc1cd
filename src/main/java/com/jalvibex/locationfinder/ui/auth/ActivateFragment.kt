/*
 * Shows a code-entry screen with a two-minute countdown and submits a four-digit code.
 * onViewCreated starts a CountDownTimer that writes mm:ss into binding.counter each second and
 * sets binding.timeout when it ends. onStop cancels the timer, and onStart restarts it from
 * remainingMillis, the value saved at the last tick. Each edit of smsOtpView reaches
 * afterTextChanged. Once the text has four characters, it fetches a token, calls
 * authRepository.register on the IO dispatcher, and on success navigates to mainFragment.
 */
package com.jalvibex.locationfinder.ui.auth

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import com.jalvibex.locationfinder.R
import com.jalvibex.locationfinder.databinding.LfFragmentActivateBinding
import com.jalvibex.locationfinder.model.Profile
import com.jalvibex.locationfinder.repository.AuthRepository
import com.jalvibex.locationfinder.util.RegistrationTokenHelper
import com.jalvibex.locationfinder.util.exceptionHandler
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.Format
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Fragment::class)
class ActivateFragment : Hilt_ActivateFragment(), TextWatcher {
    @Inject
    lateinit var profileDao: Profile.Dao

    lateinit var binding: LfFragmentActivateBinding
    lateinit var authRepository: AuthRepository

    val SMS_TIMEOUT_MILLISECOND = 120000L
    private lateinit var countDownTimer: CountDownTimer
    private var remainingMillis = SMS_TIMEOUT_MILLISECOND
    private var countdownStopped = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authRepository = AuthRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LfFragmentActivateBinding.inflate(inflater,container,false)
        // The layout starts with timeout false; only onFinish sets it to true.
        binding.timeout = false
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Resumes the countdown from where onStop left it.
        if (countdownStopped) {
            startCountdown()
        }
    }

    override fun onStop() {
        super.onStop()
        countdownStopped = true
        // countDownTimer is lateinit, so this relies on onViewCreated having started a timer
        // before the first stop.
        countDownTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.smsOtpView.addTextChangedListener(this)
        // A newly created view always gets the full two minutes rather than the time left over
        // from an earlier view.
        remainingMillis = SMS_TIMEOUT_MILLISECOND
        startCountdown()
    }

    @Synchronized
    private fun getCounterText(millis: Long): String? {
        val format2Digits: Format = DecimalFormat("00")
        // For example, 95000 ms gives 1 minute and 95000 % 60000 / 1000 = 35 seconds, shown as
        // "01:35".
        val minutes = (millis / 60000).toInt()
        val seconds = (millis % 60000 / 1000).toInt()
        return format2Digits.format(minutes) + ":" + format2Digits.format(seconds)
    }

    private fun startCountdown() {
        // Ticks once per second for the remaining time, two minutes for a new view.
        countdownStopped = false
        countDownTimer = object : CountDownTimer(remainingMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Log.d("TAG", "onTick: $millisUntilFinished")
                // Saving each tick lets a restart resume from the last shown value, within one
                // tick interval.
                remainingMillis = millisUntilFinished
                binding.counter.text = getCounterText(millisUntilFinished)
            }

            override fun onFinish() {
                // If onStart restarts the timer after this, it has zero time left and finishes at
                // once.
                remainingMillis = 0L
                binding.timeout = true
            }
        }.start()
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {}

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {}

    override fun afterTextChanged(editable: Editable?) {
        val otp = editable.toString()
        // The request fires only when the length is exactly four, and fires again each time the
        // text returns to four characters.
        if(otp.length==4) {

            RegistrationTokenHelper.getToken { fToken ->
                CoroutineScope(Dispatchers.IO+exceptionHandler(this)).launch {
                    val res = authRepository.register(otp, fToken)
                    if (res.isSuccessful) {
                        // register runs on IO, but navigation has to happen on the main thread.
                        withContext(Dispatchers.Main) {
                            Navigation.findNavController(binding.root).navigate(R.id.mainFragment)
                        }
                    }
                }

            }

        }
    }

    fun isCodeValid(code: String): Boolean {
        return true
    }
}
