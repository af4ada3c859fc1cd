/*
 * Renders a paged onboarding screen in Jetpack Compose: Tutorial owns the pager state and passes
 * it to every slide, indicator and next button, so all of them follow one current page. Each Slide
 * draws its text and its image or Lottie animation, in an order chosen by the tutorial formation.
 * A native ad container can be shown under slides that ask for one. The next button's color and
 * position are read once from Firebase Remote Config keys through getNextButtonColor and
 * getNextButtonPosition, and stay at their defaults until that lookup runs. Page views and the
 * final button press are logged to Firebase Analytics.
 */
package com.jalvibex.easyad.tutorial

import android.content.Context
import android.content.SharedPreferences
import android.widget.LinearLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvibex.easyad.R
import com.jalvibex.easyad.databinding.AdContainerBinding
import com.jalvibex.easyadutils.utilities.FBRemoteConfigUtils
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * These values are compared with the Remote Config string in getNextButtonColor to pick one of the
 * three caller-supplied colors.
 */
const val NEXT_BUTTON_COLOR_OPTION_1 = "next_button_color_option_1"
const val NEXT_BUTTON_COLOR_OPTION_2 = "next_button_color_option_2"
const val NEXT_BUTTON_COLOR_OPTION_3 = "next_button_color_option_3"

/**
 * These values are compared with the Remote Config string in getNextButtonPosition; the RIGHT
 * value is not matched explicitly and reaches RIGHT through the else branch.
 */
const val NEXT_BUTTON_POSITION_LEFT = "next_button_position_left"
const val NEXT_BUTTON_POSITION_MIDDLE = "next_button_position_middle"
const val NEXT_BUTTON_POSITION_RIGHT = "next_button_position_right"

/**
 * Draws one LazyRow item per slide and hands each item's scope and index to the function returned
 * by DotsIndicatorItem; selectedColor may be null when the remote color lookup gave no match.
 */
@Composable
fun DotsIndicator(
    totalDots: Int,
    selectedIndex: Int,
    selectedColor: Color?,
    unSelectedColor: Color,
) {
    LazyRow(
        Modifier
            .wrapContentWidth()
            .wrapContentHeight()
    ) {
        items(totalDots) { index ->
            DotsIndicatorItem(selectedIndex, selectedColor, unSelectedColor, totalDots)(this, index)
        }
    }
}

/**
 * Draws one bar per slide; each bar has weight 1f, so the row width minus the 8.dp gaps is shared
 * equally (for example, four slides give four equal bars with three gaps). The selected bar uses
 * selectedColor, or the theme primary color when that is null.
 */
@Composable
fun LineIndicator(
    totalDots: Int, selectedIndex: Int, selectedColor: Color?, unSelectedColor: Color
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        repeat(totalDots) { index ->
            Box(modifier = Modifier
                .weight(1f)
                .height(4.dp)
                .background(if (selectedIndex == index) selectedColor ?: MaterialTheme.colors.primary else unSelectedColor)
            )
        }
    }
}

/**
 * Advances the pager one page per press, and on the last page reports the press and calls
 * onLastNextButtonClicked instead of scrolling.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun NextButton(state: PagerState,
    slideList: List<Slide>,
    nextButtonTextRes: Int,
    nextButtonColor: Color?, nextButtonWidth: Dp?,
    nextButtonHeight: Dp?, nextButtonCornerRadius: Dp,
    onLastNextButtonClicked: () -> Unit,
    nextButtonEnabledOnLastPage: Boolean,
    nextButtonTextColor: Color?,
    nextButtonTextFontFamily: FontFamily?
) {

    val context = LocalContext.current
    // Remembered per NextButton instance, so once the last-page action has fired the button stays
    // disabled for as long as this instance stays in the composition, which blocks a second
    // onLastNextButtonClicked call.
    var isButtonDisabledOnLastClick by remember { mutableStateOf(false) }

    // With three slides, pages 0 and 1 are always enabled until the flag above is set; page 2 is
    // enabled only when nextButtonEnabledOnLastPage is true.
    val buttonEnabled = (state.currentPage < slideList.size - 1 || nextButtonEnabledOnLastPage) && !isButtonDisabledOnLastClick

    Button(
        onClick = {
            if (state.currentPage < slideList.size - 1) {
                // scrollToNextPage is a suspend call, so it is launched in a new coroutine on the
                // main dispatcher rather than run inside the click handler.
                CoroutineScope(Dispatchers.Main).launch {
                    scrollToNextPage(state)
                }
            } else {
                // The analytics event is logged before the flag is set and the callback is
                // invoked.
                FirebaseAnalytics.getInstance(context)
                    .logEvent("tutorial_last_page_button_clicked", null)

                isButtonDisabledOnLastClick = true
                onLastNextButtonClicked()

            }
        },
        modifier = Modifier
            .then(nextButtonHeight?.let { Modifier.height(it) } ?: Modifier)
            .then(nextButtonWidth?.let { Modifier.width(it) } ?: Modifier),
        enabled = buttonEnabled,
        shape = RoundedCornerShape(nextButtonCornerRadius),
        colors = ButtonDefaults.buttonColors(backgroundColor = nextButtonColor ?: MaterialTheme.colors.primary),
    ) {

        // On the last page the label is always R.string.start, whatever nextButtonTextRes holds.
        val stringValue = stringResource(if (state.currentPage == slideList.lastIndex) R.string.start else nextButtonTextRes)

        // Upper-cases only the first character using the default locale, so "next" becomes "Next",
        // an already capitalized string is kept as is, and an empty resource string stays empty
        // without indexing into it.
        val capitalizedString = if (stringValue.isNotEmpty()) {
            val firstChar = stringValue[0]
            if (firstChar.isLowerCase()) {
                firstChar.titlecase(Locale.getDefault()) + stringValue.substring(1)
            } else {
                stringValue
            }
        } else {
            ""
        }


        Text(
            text = capitalizedString,
            color = nextButtonTextColor ?: Color.White,
            fontFamily = nextButtonTextFontFamily ?: FontFamily.Default,
            maxLines = 1
        )
    }
}

/**
 * Lays out one slide as a full-height column: with slideTitleDescriptionBelowMedia true the media
 * comes first and the text is centered under it; with it false the text comes first,
 * start-aligned, and the media follows.
 */
@Composable
fun Slide(slide: Slide, slideTitleTextSize: TextUnit = 20.sp,
          slideTitleTextColor: Color = MaterialTheme.colors.onBackground,
          slideTitleTextFontFamily: FontFamily? = FontFamily.Default,
          slideDescriptionTextSize: TextUnit = 16.sp,
          slideDescriptionTextColor: Color = MaterialTheme.colors.onBackground,
          slideDescriptionTextFontFamily: FontFamily? = FontFamily.Default,
          slideTitleDescriptionBelowMedia: Boolean,
          slideTitleDescriptionWeightFill: Boolean = false,
          slideMediaFullWidth: Boolean = false) {

    Column(modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        if (slideTitleDescriptionBelowMedia) {
            SlideMedia(slide, slideMediaFullWidth)
        }
        // weight(1f, fill) gives the text block the space left after the media; when
        // slideTitleDescriptionWeightFill is false the block takes at most that share instead of
        // being stretched to fill it.
        Column(modifier = Modifier
            .fillMaxWidth()
            .weight(1f, slideTitleDescriptionWeightFill)
            .padding(8.dp),
            horizontalAlignment = if (slideTitleDescriptionBelowMedia) Alignment.CenterHorizontally else Alignment.Start) {
            Text(
                text = stringResource(slide.title),
                modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                color = slideTitleTextColor,
                fontSize = slideTitleTextSize,
                fontWeight = FontWeight.Bold,
                fontFamily = slideTitleTextFontFamily,
                textAlign = if (slideTitleDescriptionBelowMedia) TextAlign.Center else TextAlign.Start,
            )
            Text(
                text = stringResource(slide.description),
                color = slideDescriptionTextColor,
                fontSize = slideDescriptionTextSize,
                fontWeight = FontWeight.Bold,
                fontFamily = slideDescriptionTextFontFamily,
                textAlign = if (slideTitleDescriptionBelowMedia) TextAlign.Center else TextAlign.Start,
                lineHeight = 26.sp
            )
        }

        if (!slideTitleDescriptionBelowMedia) {
            SlideMedia(slide, slideMediaFullWidth)
        }
    }

}

/**
 * Shows the slide's image and/or its Lottie animation; if both are set, both are drawn, image
 * first.
 */
@Composable
fun SlideMedia(slide: Slide, slideMediaFullWidth: Boolean = false) {
    val animationRes = slide.animation
    // The composition is requested before the null checks, using resource id 0 when the slide has
    // no animation; it is displayed only when animationRes is not null.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes ?: 0))

    val image = slide.image
    if (image != null) {
        // With slideMediaFullWidth the image fills the width with no padding and scales with
        // FillWidth; otherwise it sits inside 32.dp padding and scales with Fit.
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(if (slideMediaFullWidth) 0.dp else 32.dp),
            contentAlignment = Alignment.Center) {
            Image(
                modifier = Modifier
                    .then(if (slideMediaFullWidth) Modifier.fillMaxWidth() else Modifier)
                    .padding(top = if (slideMediaFullWidth) 0.dp else 8.dp),
                painter = painterResource(id = image),
                contentDescription = null,
                contentScale = if (slideMediaFullWidth) ContentScale.FillWidth else ContentScale.Fit
            )
        }
    }

    if (animationRes != null) {
        Box(modifier = Modifier.fillMaxWidth(), Alignment.Center) {
            // The animation loops forever, for as long as this slide stays composed.
            LottieAnimation(
                composition = composition.value, iterations = LottieConstants.IterateForever
            )
        }
    }
}

/**
 * Requires a non-empty slideList, since the current slide is read by index to decide whether to
 * show the ad.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun Tutorial(
    tutorialFormation: TutorialFormation,
    background: Int? = null,
    slideList: List<Slide>,
    slideTitleTextSize: TextUnit = 20.sp,
    slideTitleTextColor: Color = MaterialTheme.colors.onBackground,
    slideTitleTextFontFamily: FontFamily? = FontFamily.Default,
    slideDescriptionTextSize: TextUnit = 16.sp,
    slideDescriptionTextColor: Color = MaterialTheme.colors.onBackground,
    slideDescriptionTextFontFamily: FontFamily? = FontFamily.Default,
    nextButtonEnabledOnLastPage: Boolean = false,
    onLastNextButtonClicked: () -> Unit,
    nextButtonTextRes: Int = R.string.next,
    nextButtonColorKey: String,
    nextButtonColorOption1: Color,
    nextButtonColorOption2: Color? = null,
    nextButtonColorOption3: Color? = null,
    nextButtonWidth: Dp? = null,
    nextButtonHeight: Dp? = null,
    nextButtonCornerRadius: Dp = 30.dp,
    nextButtonPositionKey: String,
    nextButtonTextColor: Color? = Color.White,
    nextButtonTextFontFamily: FontFamily? = FontFamily.Default,
    slideTitleDescriptionWeightFill: Boolean = false,
    slideMediaFullWidth: Boolean = false,
    loadNativeAd: (Context, LinearLayout) -> Unit
) {

    val context = LocalContext.current

    val state = rememberPagerState()

    // Preferences are opened once per composition under the "EasyAd" file in private mode.
    val prefs  = remember { mutableStateOf<SharedPreferences>(context.getSharedPreferences("EasyAd", Context.MODE_PRIVATE)) }

    val nextButtonColor = remember { mutableStateOf<Color?>(null) }
    // Until the first LaunchedEffect runs, the button color is null (buttons fall back to the
    // theme primary color) and the position is RIGHT.
    val nextButtonPosition = remember { mutableStateOf(ButtonPosition.RIGHT)}

    // The constant key makes this run once when Tutorial enters the composition: it records the
    // current time in milliseconds as onboarding_last_showed_time, then resolves the button color
    // and position from Remote Config.
    LaunchedEffect(key1 = true) {
        prefs.value.edit().putLong("onboarding_last_showed_time", Calendar.getInstance().timeInMillis).apply()

        nextButtonColor.value = getNextButtonColor(
            nextButtonColorKey, nextButtonColorOption1, nextButtonColorOption2, nextButtonColorOption3
        )
        nextButtonPosition.value = getNextButtonPosition(nextButtonPositionKey)

    }

    // Keyed on the current page, so it runs again on each page change and logs a one-based name,
    // for example page 0 logs "tutorial_page_1".
    LaunchedEffect(key1 = state.currentPage) {
        FirebaseAnalytics.getInstance(context)
            .logEvent("tutorial_page_${state.currentPage + 1}", null)

    }


    Box(modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart) {

        if (background != null) {
            Image(
                painter = painterResource(id = background),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }

        Column(modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start) {
            // The pager takes all height left over in the column, after the ad and the button area
            // are measured.
            HorizontalPager(count = slideList.size,
                modifier = Modifier.weight(1f),
                state = state, verticalAlignment = Alignment.Top) { page ->
                Slide(
                    slide = slideList[page], slideTitleTextSize
                    = slideTitleTextSize,
                    slideTitleTextColor = slideTitleTextColor,
                    slideTitleTextFontFamily = slideTitleTextFontFamily,
                    slideDescriptionTextSize = slideDescriptionTextSize,
                    slideDescriptionTextColor = slideDescriptionTextColor,
                    slideDescriptionTextFontFamily = slideDescriptionTextFontFamily,
                    slideTitleDescriptionBelowMedia = tutorialFormation != TutorialFormation.TEXT_IMAGE_AD_DOT,
                    slideTitleDescriptionWeightFill = slideTitleDescriptionWeightFill,
                    slideMediaFullWidth = slideMediaFullWidth
                )
            }

            // The ad container follows the current page, so it appears and disappears as the user
            // swipes between slides whose showAd differs.
            if (slideList[state.currentPage].showAd) {
                // loadNativeAd receives the inflated layout's adContainer together with the
                // context, and fills it with the ad.
                AndroidViewBinding(factory = AdContainerBinding::inflate) {
                    loadNativeAd(context, this.adContainer)
                }
            }

            // Formations with dotIndicator show the dots and the button in one spaced row; the
            // rest stack the button, the progress bar and a line indicator in a column.
            if (tutorialFormation.dotIndicator) {
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp)
                    .padding(bottom = 8.dp), horizontalArrangement = Arrangement.SpaceBetween
                ,verticalAlignment = Alignment.CenterVertically) {

                    // Exactly one of the three position checks below matches, so exactly one
                    // NextButton appears in the row, to the left of the dots, after them, or at
                    // the end.
                    if (nextButtonPosition.value == ButtonPosition.LEFT) {
                        NextButton(state = state, slideList = slideList, nextButtonTextRes = nextButtonTextRes,
                            nextButtonColor = nextButtonColor.value, nextButtonWidth = nextButtonWidth,
                            nextButtonHeight = nextButtonHeight, nextButtonCornerRadius = nextButtonCornerRadius,
                            onLastNextButtonClicked = onLastNextButtonClicked,
                            nextButtonEnabledOnLastPage = nextButtonEnabledOnLastPage,
                            nextButtonTextColor = nextButtonTextColor,
                            nextButtonTextFontFamily = nextButtonTextFontFamily
                        )
                    }

                    // The dots use the remotely chosen button color for the selected page, so both
                    // stay the same color.
                    DotsIndicator(slideList.size, state.currentPage, nextButtonColor.value, Color.Gray)

                    if (nextButtonPosition.value == ButtonPosition.MIDDLE) {
                        NextButton(state = state, slideList = slideList, nextButtonTextRes = nextButtonTextRes,
                            nextButtonColor = nextButtonColor.value, nextButtonWidth = nextButtonWidth,
                            nextButtonHeight = nextButtonHeight, nextButtonCornerRadius = nextButtonCornerRadius,
                            onLastNextButtonClicked = onLastNextButtonClicked,
                            nextButtonEnabledOnLastPage = nextButtonEnabledOnLastPage,
                            nextButtonTextColor = nextButtonTextColor,
                            nextButtonTextFontFamily = nextButtonTextFontFamily
                        )
                    }

                    // The progress bar appears only on the last page when the button is disabled
                    // there, filling the space while the button cannot be pressed.
                    if (!nextButtonEnabledOnLastPage && state.currentPage == slideList.size - 1) {
                        LinearProgressIndicator()
                    }

                    if (nextButtonPosition.value == ButtonPosition.RIGHT) {
                        NextButton(state = state, slideList = slideList, nextButtonTextRes = nextButtonTextRes,
                            nextButtonColor = nextButtonColor.value, nextButtonWidth = nextButtonWidth,
                            nextButtonHeight = nextButtonHeight, nextButtonCornerRadius = nextButtonCornerRadius,
                            onLastNextButtonClicked = onLastNextButtonClicked,
                            nextButtonEnabledOnLastPage = nextButtonEnabledOnLastPage,
                            nextButtonTextColor = nextButtonTextColor,
                            nextButtonTextFontFamily = nextButtonTextFontFamily
                        )
                    }

                }
            } else {
                // The column's horizontal alignment places the button, progress bar and line
                // indicator on the side named by the remote position; LEFT and any other value
                // align to the start.
                Column(modifier = Modifier.padding(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = when (nextButtonPosition.value) {
                        ButtonPosition.RIGHT -> Alignment.End
                        ButtonPosition.MIDDLE -> Alignment.CenterHorizontally
                        else -> Alignment.Start
                    }) {

                    NextButton(state = state, slideList = slideList, nextButtonTextRes = nextButtonTextRes,
                        nextButtonColor = nextButtonColor.value, nextButtonWidth = nextButtonWidth,
                        nextButtonHeight = nextButtonHeight, nextButtonCornerRadius = nextButtonCornerRadius,
                        onLastNextButtonClicked = onLastNextButtonClicked,
                        nextButtonEnabledOnLastPage = nextButtonEnabledOnLastPage,
                        nextButtonTextColor = nextButtonTextColor,
                        nextButtonTextFontFamily = nextButtonTextFontFamily
                    )

                    if (!nextButtonEnabledOnLastPage && state.currentPage == slideList.size - 1) {
                        LinearProgressIndicator()
                    }

                    // The line indicator gets the same possibly-null color as the button and falls
                    // back to the theme primary color itself.
                    LineIndicator(slideList.size, state.currentPage, nextButtonColor.value, Color.Gray)

                }
            }

        }

    }
}

/**
 * Maps the Remote Config string stored under nextButtonColorKey to one of the three given colors;
 * an unknown value gives null, and options 2 and 3 can themselves be null, so callers must handle
 * a null result.
 */
fun getNextButtonColor(
    nextButtonColorKey: String, nextButtonColor
    : Color, nextButtonColor2: Color?, nextButtonColor3: Color?): Color? {

    FBRemoteConfigUtils.getString(nextButtonColorKey)

    // For example, a remote value of next_button_color_option_2 returns nextButtonColor2, which is
    // null when the caller left that option unset.
    return when (FBRemoteConfigUtils.getString(nextButtonColorKey)) {
        NEXT_BUTTON_COLOR_OPTION_1 -> {
            nextButtonColor
        }
        NEXT_BUTTON_COLOR_OPTION_2 -> {
            nextButtonColor2
        }

        NEXT_BUTTON_COLOR_OPTION_3 -> {
            nextButtonColor3
        }
        else -> {
            null
        }
    }
}

/**
 * Maps the Remote Config string under nextButtonPositionKey to a ButtonPosition; only the LEFT and
 * MIDDLE strings are matched, so an empty, unknown or RIGHT value all give RIGHT.
 */
fun getNextButtonPosition(nextButtonPositionKey: String): ButtonPosition {
    val value = FBRemoteConfigUtils.getString(nextButtonPositionKey)

    return when (value) {
        NEXT_BUTTON_POSITION_LEFT -> {
            ButtonPosition.LEFT
        }
        NEXT_BUTTON_POSITION_MIDDLE -> {
            ButtonPosition.MIDDLE
        }
        else -> {
            ButtonPosition.RIGHT
        }
    }
}
