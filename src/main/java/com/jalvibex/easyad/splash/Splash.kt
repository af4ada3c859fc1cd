/*
 * Builds a splash screen in Compose. Splash can show a raw-resource video behind a Lottie
 * animation, an optional logo, a title, an optional subtitle and a looping progress animation.
 * These are arranged either as one centered group or split between the top and bottom, depending
 * on splashFormation. Splash observes the host lifecycle and hands the latest event to
 * SplashVideo, which owns an ExoPlayer and pauses or resumes it from that event. ProgressLottie
 * draws the progress animation in both layouts, and SolidColorPainter fills the available space
 * with one color.
 */
package com.jalvibex.easyad.splash

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import java.util.Locale

@Composable
private fun BackgroundImage(resId: Int) {
    val context = LocalContext.current
    val imageResourceId = context.resources.getIdentifier(resId.toString(), "drawable", context.packageName)

    // Falls back to a plain primary-colored surface when no drawable is found
    if (imageResourceId == 0) {
        SolidColorPainter(MaterialTheme.colors.primary)
    } else {
        Image(
            painter = painterResource(id = resId),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * Loops the composition forever in a 200dp-tall slot. The scale is applied in the graphics layer,
 * so it changes only how large the animation is drawn, not the space it takes in layout. With
 * progressScale 1.5 the drawing appears about 300dp tall, centered on its 200dp slot, and can
 * overlap its neighbours.
 */
@Composable
fun ProgressLottie(progress: LottieComposition?, progressScale: Float) {
    LottieAnimation(
        composition = progress,
        modifier = Modifier
            .height(200.dp)
            .graphicsLayer {
                // Because padding comes after graphicsLayer in the chain, the 16dp top inset sits
                // inside the layer and is scaled along with the animation.
                scaleX = progressScale
                scaleY = progressScale
            }
            .padding(top = 16.dp),
        iterations = LottieConstants.IterateForever,
        contentScale = ContentScale.FillWidth
    )
}

/**
 * The Surface paints its background in the color, and the Canvas draws the same color over the
 * full area on top of it.
 */
@Composable
fun SolidColorPainter(color: Color) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = color
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Canvas(modifier = Modifier.fillMaxSize()) {
                drawRect(color)
            }
        }
    }
}

@Composable
@UnstableApi
fun Splash(
    splashFormation: SplashFormation,
    backgroundResId: Int? = null,
    logoResId: Int? = null,
    titleResId: Int,
    titleColor: Color = MaterialTheme.colors.onBackground,
    titleFontFamily: FontFamily? = FontFamily.Default,
    titleFontSize: TextUnit = 20.sp,
    subtitleResId: Int?,
    subtitleColor: Color = MaterialTheme.colors.onBackground,
    subtitleFontFamily: FontFamily? = FontFamily.Default,
    subtitleFontSize: TextUnit = 20.sp,
    lottieRawResId: Int? = null,
    progressRawResId: Int,
    videoResId: Int? = null,
    progressScale: Float = 1f,
    logoScale: Float = 1f
) {
    // A null id becomes 0 so rememberLottieComposition is still called on every composition. That
    // id names no raw resource, so lottieComposition stays null and the animation draws nothing.
    val lottie = lottieRawResId ?: 0
    // rememberLottieComposition loads asynchronously, so the value is null until parsing finishes
    // and the animation draws nothing until then.
    val lottieComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(lottie))
    // progressRawResId has no null default, so both layouts always request a progress composition.
    val progress by rememberLottieComposition(LottieCompositionSpec.RawRes(progressRawResId))

    // Tracks lifecycle events so the video can pause and resume with the screen
    var lifecycle by remember {
        // Starts at ON_CREATE. addObserver replays the events needed to reach the owner's current
        // state, so on an already resumed screen this quickly becomes ON_RESUME.
        mutableStateOf(Lifecycle.Event.ON_CREATE)
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner: if the owner changes, onDispose removes the old observer and a fresh one
    // is registered. Each event written to the state recomposes Splash and re-runs SplashVideo's
    // update block.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            lifecycle = event
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }

    // Box children draw in order, so the video is laid down first and everything after it paints
    // on top.
    Box(modifier = Modifier.fillMaxSize()) {
        videoResId?.let {
            SplashVideo(it, lifecycle)
        }

        // Only MIDDLE gives the centered column. Every other SplashFormation value takes the else
        // branch, with the animation at the top and the text block at the bottom.
        if (splashFormation == SplashFormation.MIDDLE) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LottieAnimation(
                    composition = lottieComposition,
                    iterations = LottieConstants.IterateForever
                )

                // The logo and the text column sit side by side, centered as a group with 16dp
                // between them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(32.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    logoResId?.let {
                        Image(
                            painter = painterResource(id = it),
                            contentDescription = null,
                            modifier = Modifier.graphicsLayer {
                                // logoScale is a draw-time scale, so the Row still measures the
                                // logo at its natural size. A scale of 2 makes it overlap the
                                // title rather than push it aside.
                                scaleX = logoScale
                                scaleY = logoScale
                            }
                        )
                    }
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Locale.ROOT makes the uppercasing independent of the device language, so
                        // letters such as i map the same way on every device.
                        Text(
                            text = stringResource(id = titleResId).uppercase(Locale.ROOT),
                            modifier = Modifier.padding(top = 8.dp),
                            color = titleColor,
                            fontSize = titleFontSize,
                            fontFamily = titleFontFamily
                        )
                        if (subtitleResId != null) {
                            Text(
                                text = stringResource(subtitleResId),
                                color = subtitleColor,
                                fontSize = subtitleFontSize,
                                fontFamily = subtitleFontFamily
                            )
                        }
                    }
                }

                // The progress animation sits below the logo and text row, inside the same
                // centered column.
                ProgressLottie(progress = progress, progressScale = progressScale)
            }
        } else {
            // The main animation is pinned to the top center while the text block is pinned to the
            // bottom, so the two are placed independently and do not push each other.
            LottieAnimation(
                composition = lottieComposition,
                modifier = Modifier.align(Alignment.TopCenter),
                iterations = LottieConstants.IterateForever
            )

            // spacedBy puts 8dp between the logo, title, subtitle and progress animation, in
            // addition to the title's own 8dp top padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(32.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                logoResId?.let {
                    Image(
                        painter = painterResource(id = it),
                        contentDescription = null,
                        modifier = Modifier.graphicsLayer {
                            scaleX = logoScale
                            scaleY = logoScale
                        }
                    )
                }
                Text(
                    text = stringResource(id = titleResId).uppercase(Locale.ROOT),
                    modifier = Modifier.padding(top = 8.dp),
                    color = titleColor,
                    fontSize = titleFontSize,
                    fontFamily = titleFontFamily
                )
                if (subtitleResId != null) {
                    Text(
                        text = stringResource(subtitleResId).uppercase(Locale.ROOT),
                        color = subtitleColor,
                        fontSize = subtitleFontSize,
                        fontFamily = subtitleFontFamily
                    )
                }

                ProgressLottie(progress = progress, progressScale = progressScale)
            }
        }
    }
}

/**
 * Plays a raw-resource video with no controls, driven by the lifecycle event that Splash passes
 * in.
 */
@Composable
@UnstableApi
fun SplashVideo(videoResourceId: Int, lifecycle: Lifecycle.Event) {
    val context = LocalContext.current
    // The player is built once and kept across recompositions, so lifecycle-driven recompositions
    // reuse the same instance.
    var player by remember {
        mutableStateOf<Player?>(ExoPlayer.Builder(context).build())
    }

    // Keyed on Unit, so release runs only when SplashVideo leaves composition, freeing the
    // player's resources.
    DisposableEffect(Unit) {
        onDispose {
            player?.release()
        }
    }

    // factory runs once to create the view. update runs after it and again whenever the lifecycle
    // argument changes.
    AndroidView(
        factory = {
            PlayerView(context).apply {
                // The left side is the PlayerView's own property, while the bare player on the
                // right is the remembered ExoPlayer state.
                this@apply.player = player
                // playWhenReady makes playback start by itself once prepare has buffered enough,
                // with no explicit play call.
                player?.playWhenReady = true
                // A transparent shutter lets whatever is behind the view show through until the
                // first frame renders.
                setShutterBackgroundColor(android.graphics.Color.TRANSPARENT)
                useController = false
                // Turns the raw resource id into a URI that the player can open.
                val fileUri = RawResourceDataSource.buildRawResourceUri(videoResourceId)
                val mediaItem = MediaItem.fromUri(fileUri)
                player?.setMediaItem(mediaItem)
                player?.prepare()
                // RESIZE_MODE_FIT keeps the video's aspect ratio, leaving empty bands where it
                // does not match the view.
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
        },
        update = {
            when(lifecycle) {
                // Only ON_STOP and ON_RESUME act. ON_PAUSE leaves the video running, and the
                // initial ON_CREATE does nothing because playWhenReady already starts playback.
                Lifecycle.Event.ON_STOP -> {
                    player?.pause()
                }
                Lifecycle.Event.ON_RESUME -> {
                    player?.play()
                }
                else -> Unit
            }
        }
    )
}
