/*
 * Abstract tutorial activity base fixed to the TEXT_IMAGE_AD_DOT formation.
 */
package com.jalvibex.designrear

import com.jalvibex.easyad.tutorial.TutorialActivity
import com.jalvibex.easyad.tutorial.TutorialFormation

abstract class RearTutorial : TutorialActivity(TutorialFormation.TEXT_IMAGE_AD_DOT) {
}
