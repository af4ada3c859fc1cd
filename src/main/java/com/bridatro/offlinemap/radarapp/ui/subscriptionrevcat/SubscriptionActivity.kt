/*
 * Paywall screen: loads subscription products from EasySubscription, lists them through
 * OfferAdapter with the first selected, and lets the user buy the selected offer, restore
 * purchases, open the privacy policy or close. The offer field is set only when products arrive or
 * a row is tapped, and the upgrade button stays disabled until then. The TAG extra, which defaults
 * to tutorial when the intent has no extras, picks the analytics event and the purchase tag. It
 * also decides whether closing opens MainActivity.
 */
package com.bridatro.offlinemap.radarapp.ui.subscriptionrevcat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.easy.subscription.EasySubscription
import com.easy.subscription.ProductItem
import com.jalvibex.easyadutils.extension.makeFullScreen
import com.bridatro.offlinemap.radarapp.R
import com.bridatro.offlinemap.radarapp.databinding.ActivitySubscriptionBinding
import com.bridatro.offlinemap.radarapp.ui.view.MainActivity
import com.bridatro.offlinemap.radarapp.utils.firebaseEvent
import com.bridatro.offlinemap.radarapp.utils.showToastMessage

const val REAR_PRIVACY_POLICY = "https://www.paywall-app.example/privacy-policy/"
/**
 * Possible paywallTag values, read from the TAG extra, which choose the analytics event name and
 * the close behaviour.
 */
const val TUTORIAL = "tutorial"
const val HOME = "home"
const val LOCKED_MENU = "locked_menu"
const val TAG = "tag"

class SubscriptionActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySubscriptionBinding
    private lateinit var offerAdapter: OfferAdapter
    /**
     * Product makePurchase sends; assigned in displayOffers and again on each row tap.
     */
    internal lateinit var offer: ProductItem
    private var paywallTag: String? = null
    /**
     * Kept so tapping upgrade can stop the shake animation.
     */
    private var anim2: YoYo.YoYoString? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_subscription
        )
        makeFullScreen()
        // Products load asynchronously, so getOffers disables the button first; the shake starts
        // right away on the dimmed button.
        getOffers()
        buttonAnim()

        setItemClick()

        // Back acts like close but logs no paywall_closed event.
        onBackPressedDispatcher.addCallback(this) {
            goToMain()
        }

        val bundle = intent.extras

        // With extras but no TAG key, Bundle.getString yields null, so paywallTag becomes null
        // rather than tutorial.
        if (bundle != null) {
            paywallTag = bundle.getString(TAG)
        } else {
            paywallTag = TUTORIAL
        }

        // An unknown or null tag logs no event; for example, HOME logs paywall_page_seen_home.
        val subscriptionEvent =  when(paywallTag){
            TUTORIAL -> {"paywall_page_seen_tutorial"}
            HOME -> {"paywall_page_seen_home"}
            LOCKED_MENU -> {"paywall_page_seen_locked_menu"}
            else -> {null}
        }
        subscriptionEvent?.let { firebaseEvent(it) }
    }

    private fun getOffers() {

        binding.btnUpgrade.apply {
            alpha = 0.4f
            isEnabled = false
        }

        // On error only a toast appears; the progress bar stays visible and the button stays
        // disabled.
        EasySubscription.items(onError = {
            showToastMessage(it.message)

        }) { list ->
            displayOffers(list)
        }
    }

    private fun displayOffers(list: List<ProductItem>) {
        binding.progressBar.visibility = View.GONE

        binding.btnUpgrade.apply {
            isEnabled = true
            alpha = 1f
        }

        // Needs at least one product, since getOffer(0) indexes the sorted list.
        setOfferAdapter { offerAdapter ->
            offerAdapter.setList(list)
            // Preselects position 0, the lowest annual price, which is also the best-price row.
            offerAdapter.setSelect(true, 0)
            offer = offerAdapter.getOffer(0)
        }
    }

    private fun setOfferAdapter(function: (OfferAdapter) -> Unit) {
        // Each call replaces the adapter; the click lambda reads the offerAdapter property when a
        // tap happens, after the assignment has finished.
        offerAdapter = OfferAdapter { position ->
            offerAdapter.setSelect(true, position)
            offer = offerAdapter.getOffer(position)
            // Event name is built from offer.type.name, giving paywall_product_ followed by that
            // name.
            firebaseEvent("paywall_product_${offer.type.name}")
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SubscriptionActivity)
            setHasFixedSize(true)
            adapter = offerAdapter
        }

        function.invoke(offerAdapter)
    }

    private fun setItemClick() {

        binding.btnClose.setOnClickListener {
            firebaseEvent("paywall_closed")
            goToMain()
        }

        binding.btnUpgrade.setOnClickListener {
            anim2?.stop()
            firebaseEvent("paywall_continue")
            makePurchase()
        }

        binding.btnRestore.setOnClickListener {
            firebaseEvent("paywall_restore")
            restore()
        }

        binding.btnPrivacyPolicy.setOnClickListener {
            firebaseEvent("paywall_privacy_policy")
            openBrowse()
        }
    }

    private fun goToMain() {
        // Only a paywall opened from the tutorial opens MainActivity; from any other tag the
        // activity just finishes.
        if (paywallTag == TUTORIAL) {
            val intent = Intent(this, MainActivity::class.java)
            // A negative request code means no result is delivered back.
            startActivityForResult(intent, -1, null)
            overridePendingTransition(
                com.jalvibex.easyadutils.R.anim.from_right,
                com.jalvibex.easyadutils.R.anim.to_left
            )
        }
        finish()
    }

    private fun makePurchase() {
        // The purchase tag combines premium_ with paywallTag, for example premium_home.
        EasySubscription.purchase(this,offer,"premium_$paywallTag",
            onErrorOccurred = { error ,userCancelled ->
                showToastMessage(error.message)
            },
            onCompleted = {
               val mess = if (it) getString(R.string.purchase_made_successfully) else  getString(R.string.could_not_purchase)
                showToastMessage(mess)
            })

    }

    private fun restore() {
        EasySubscription.restore(
            onErrorOccurred = { error ->
                showToastMessage(error.message)
            },
            onCompleted = {
                val mess =      if (it) getString(R.string.restore_is_done_successfully) else  getString(R.string.restore_is_not_done)
                showToastMessage(mess)
            }
        )
    }

    /**
     * open browse
     */
    private fun openBrowse() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(REAR_PRIVACY_POLICY)
        startActivity(intent)
    }

    /**
     * animate button
     */
    private fun buttonAnim() {
        // Each shake cycle lasts 2000 ms, repeated through repeat(5).
        anim2 =
            YoYo.with(Techniques.Shake)
                .duration(2000)
                .repeat(5)
                .playOn(binding.btnUpgrade)
    }
}
