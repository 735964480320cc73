package com.zenrifen.kuaishu.me

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenrifen.kuaishu.AppTest
import com.zenrifen.kuaishu.activity.me.EditOneTextActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

// Helpers the member and profile tests share: the open sheet or picker, a photo handed back as
// PictureSelector hands it, and a screen opened for a result run for its caller.

fun views(root: View): Sequence<View> = sequence {
    yield(root)
    if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
}

/** The views of the dialogs on screen, the newest last (a loading dialog may come and go above a sheet). */
fun shownDialogViews(): List<View> =
    ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { views(it.window!!.decorView).toList() }

/** Taps the button with this text in the dialog on top (the photo sheet or a picker). */
fun AppTest.tapInDialog(text: String) {
    advance(0)
    shownDialogViews().last { it is TextView && it.text.toString() == text && it.isShown }.performClick()
    advance(0)
}

/** Turns the open picker's wheels to these values, as a finger would (their listeners hear it), and confirms. */
fun AppTest.choose(vararg values: Int) {
    advance(0)
    val wheels = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .map { views(it.window!!.decorView).filterIsInstance<NumberPicker>().toList() }.last { it.isNotEmpty() }
    values.forEachIndexed { i, v ->
        ReflectionHelpers.callInstanceMethod<Any>(wheels[i], "setValueInternal",
            ClassParameter.from(Int::class.javaPrimitiveType, v), ClassParameter.from(Boolean::class.javaPrimitiveType, true))
    }
    tapInDialog("确定")
}

/** Hands [file] back to [activity] for its gallery request, as PictureSelector's result does after crop and compress. */
fun AppTest.pickPhoto(activity: Activity, file: File) {
    val started = shadowOf(activity).nextStartedActivityForResult
    assertEquals(188, started.requestCode)
    val media = LocalMedia()
    media.path = file.path
    media.realPath = file.path
    media.isCompressed = true
    media.compressPath = file.path
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
}

/** Runs the screen [from] opened for a result: [use] works it until it closes; its result goes back to [from]. */
inline fun <reified T : Activity> AppTest.runForResult(from: Activity, use: (T) -> Unit) {
    val started = shadowOf(from).nextStartedActivityForResult
    val screen = launch<T>(started.intent)
    use(screen)
    assertTrue(screen.isFinishing)
    shadowOf(from).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    advance(0)
}

/** In the school editor: types [text], waits for the search, taps the first school and "完成". */
fun AppTest.pickSchool(editor: EditOneTextActivity, text: String) {
    editor.binding.edtInput.setText(text)
    advance(1000)
    waitUntil("schools") { editor.list.isNotEmpty() }
    advance(100)
    editor.binding.rvData.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    editor.binding.title.rl_tit_right.performClick()
}

/** Waits for the region picker, read from the assets off the main thread, then turns it to these indices. */
fun AppTest.chooseRegion(vararg indices: Int) {
    waitUntil("region picker") { shownDialogViews().any { it is NumberPicker } }
    choose(*indices)
}

/** Types [text] into the editor and taps "完成". */
fun AppTest.typeAndDone(editor: EditOneTextActivity, text: String) {
    editor.binding.edtInput.setText(text)
    editor.binding.title.rl_tit_right.performClick()
}

/** A JPEG standing for the picked, compressed photo. */
fun photoFile(): File {
    val file = File.createTempFile("picked", ".jpg")
    val image = BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB)
    for (x in 0 until 160) for (y in 0 until 120) image.setRGB(x, y, (x * 1601 + y * 97) and 0xFFFFFF)
    ImageIO.write(image, "jpg", file)
    return file
}
