/*
 * Density extensions that convert between dp, sp, pixels and the dp/pixel forms of sizes and
 * rects. Pixels are dp times density; sp also scales by fontScale. With density 2 and fontScale
 * 1.5, 10sp is 30px and 10dp is 20px. Several functions call each other, so the Int variants reuse
 * the Float ones.
 */
package units.convert

import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

@Stable
fun Density.dpToPx(dp: Dp): Float = dp.value * density

@Stable
fun Density.spToPx(textUnit: TextUnit): Float {
    // Only Sp units convert; Em or Unspecified units throw IllegalStateException through error().
    return when (textUnit.type) {
        TextUnitType.Sp -> with(this) {
            textUnit.value * fontScale * density
        }

        else -> error("Only Sp can convert to Px")
    }
}

@Stable
fun Density.pxToSp(px: Float) = (px / (fontScale * density)).sp

@Stable
fun Density.pxToDp(px: Float) = (px / density).dp

/**
 * Divides by fontScale, so 15dp at fontScale 1.5 gives 10sp.
 */
@Stable
fun Density.dpToSp(dp: Dp) = (dp.value / fontScale).sp

@Stable
fun Density.spToDp(textUnit: TextUnit): Dp {
    return when (textUnit.type) {
        TextUnitType.Sp -> with(this) {
            // Multiplies by fontScale, so 10sp at fontScale 1.5 gives 15dp.
            textUnit.value * fontScale
        }.dp

        else -> error("Only Sp can convert to Px")
    }
}

@Stable
fun Density.dpSizeToSize(size: DpSize): Size {
    // Unspecified sizes are passed through as Unspecified instead of being converted.
    return if (size != DpSize.Unspecified) {
        with(this) {
            Size(
                size.width.toPx(),
                size.height.toPx()
            )
        }
    } else {
        Size.Unspecified
    }
}

@Stable
fun Density.pxSizeToDpSize(size: Size): DpSize {
    return if (size != Size.Unspecified) {
        with(this) {
            DpSize(
                size.width.toDp(),
                size.height.toDp()
            )
        }
    } else {
        DpSize.Unspecified
    }
}

@Stable
fun Density.dpRectToRect(rect: DpRect) = with(this) {
    Rect(
        left = rect.left.toPx(),
        top = rect.top.toPx(),
        right = rect.right.toPx(),
        bottom = rect.bottom.toPx()
    )
}

@Stable
fun Density.dpToPxInt(dp: Dp): Int = dp.toPx().let {
    // Infinite pixel values map to Int.MAX_VALUE; finite ones round to the nearest integer, with
    // halves going up, so 2.5px gives 3.
    return if (it.isInfinite()) {
        Int.MAX_VALUE
    } else {
        it.roundToInt()
    }
}

@Stable
fun Density.intPxToSp(px: Int) = pxToSp(px.toFloat())

@Stable
fun Density.intPxToDp(px: Int) = pxToDp(px.toFloat())

@Stable
fun Density.textUnitToPxInt(textUnit: TextUnit): Int = textUnit.toPx().roundToInt()
