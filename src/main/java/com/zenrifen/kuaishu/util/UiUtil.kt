/*
 * Shows wheel pickers from the pickerview library: a date picker, a two-wheel class picker,
 * single-wheel list pickers and a linked three-level address picker. Each picker is built with the
 * same title size, colours and alpha gradient. Each one works out its starting positions from the
 * caller's current value, then reports the chosen indexes through the caller's listener. The
 * address picker turns a WheelRes tree into the three parallel lists that setPicker takes.
 */
package com.zenrifen.kuaishu.util

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.base.WheelRes
import com.zenrifen.kuaishu.bean.CheckTextBean
import java.util.Calendar

object UiUtil {

    fun showTimeChose(context: Context, listener: OnTimeSelectListener, defData: Calendar) {
        //时间选择器
        val startDate = Calendar.getInstance()
        // The range runs from the current date moved back to the year 1910, up to the moment of
        // the call, so no future date can be picked; defData is the date shown first.
        startDate[Calendar.YEAR] = 1910
        val pvTime: TimePickerView = TimePickerBuilder(context, listener)
                .setTitleSize(19)
                .setTitleColor(Color.BLACK)
                .setTitleText("选择生日")
                .isAlphaGradient(true)
                .setTitleBgColor(Color.parseColor("#F9F9F9"))
                .setSubmitColor(ContextCompat.getColor(context, R.color.homeselectedcolor))
                .setTextColorCenter(ContextCompat.getColor(context, R.color.black))
                .setCancelColor(Color.parseColor("#585858"))
                .setDate(defData)
                .setRangDate(startDate, Calendar.getInstance())
                .build()
        // The timepicker view is looked up after build(), and 150 pixels of padding are set on its
        // left and right.
        pvTime.findViewById(R.id.timepicker).setPadding(150, 0, 150, 0)
        pvTime.show()
    }

    /**
     * defselect is read as a level, then "(", then a number, then ")". A value without "(" starts
     * both wheels at index 0.
     */
    fun showChoseClass(context: Context, listener: OnOptionsSelectListener, defselect: String) {
        val list = ArrayList<String>()
        val numbers = ArrayList<String>()

        // One loop fills both wheels: the levels come from Utils.getClassLevel(1..12), and the
        // numbers are 1 to 25 as strings.
        for (i in 1..25) {
            if (i <= 12) {
                list.add(Utils.getClassLevel(i))
            }

            numbers.add(i.toString())
        }

        var selectIndex = 0
        var option2 = 0


        if (defselect.contains("(")) {
            val parts = defselect.split("(")
            selectIndex = list.indexOf(parts[0])
            // The text between "(" and ")" is looked up among the number strings, so "7" gives
            // index 6 and the level part is matched against the level names.
            option2 = numbers.indexOf(parts[1].split(")")[0])

        }
        //条件选择器
        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(context, listener) /*//返回的分别是三个级别的选中位置*/

                .setTitleSize(19)
                .setTitleColor(Color.BLACK)
                .setTitleText("选择班级")
                .isAlphaGradient(true)
                .setTitleBgColor(Color.parseColor("#F9F9F9"))
                .setSubmitColor(ContextCompat.getColor(context, R.color.homeselectedcolor))
                .setTextColorCenter(ContextCompat.getColor(context, R.color.black))
                .setCancelColor(Color.parseColor("#585858"))
                .setSelectOptions(selectIndex, option2)
                .setLabels("", "班", "")
                .build()

        // Every level uses the same numbers list for its second wheel.
        pvOptions.setNPicker(list, numbers, null)

        pvOptions.show()
    }

    /**
     * Single-wheel picker over items the caller supplies, with a title the caller chooses and
     * defselect as the starting index.
     */
    fun showOnChose(context: Context, listener: OnOptionsSelectListener, list: List<CheckTextBean>, defselect: Int, title: String) {
        //条件选择器
        val pvOptions: OptionsPickerView<CheckTextBean> = OptionsPickerBuilder(context, listener) /*//返回的分别是三个级别的选中位置*/

                .setTitleSize(19)
                .setTitleColor(Color.BLACK)
                .setTitleText(title)
                .isAlphaGradient(true)
                .setTitleBgColor(Color.parseColor("#F9F9F9"))
                .setSubmitColor(ContextCompat.getColor(context, R.color.homeselectedcolor))
                .setTextColorCenter(ContextCompat.getColor(context, R.color.black))
                .setCancelColor(Color.parseColor("#585858"))
                .setSelectOptions(defselect)
                .build()

        pvOptions.setNPicker(list, null, null)

        pvOptions.show()
    }


    /**
     * Single-wheel picker over WheelRes items with a fixed title; defselect is the starting index.
     */
    fun showChoseAddressDetail(context: Context, listener: OnOptionsSelectListener, list: List<WheelRes>, defselect: Int) {

        //条件选择器
        val pvOptions: OptionsPickerView<WheelRes> = OptionsPickerBuilder(context, listener) /*//返回的分别是三个级别的选中位置*/

                .setTitleSize(19)
                .setTitleColor(Color.BLACK)
                .setTitleText("选择街道")
                .isAlphaGradient(true)
                .setTitleBgColor(Color.parseColor("#F9F9F9"))
                .setSubmitColor(ContextCompat.getColor(context, R.color.homeselectedcolor))
                .setTextColorCenter(ContextCompat.getColor(context, R.color.black))
                .setCancelColor(Color.parseColor("#585858"))
                .setSelectOptions(defselect)
                .build()

        pvOptions.setNPicker(list, null, null)

        pvOptions.show()
    }


    /**
     * Matches the comma-separated ids against the tree level by level. The first id is checked
     * against top-level items. The second is checked against the children of every top-level item.
     * The third is checked only under second-level items whose id matches. E.g. ids "a,b" set the
     * first two indexes and leave the third at 0.
     */
    fun showAddressChose(context: Context, listener: OnOptionsSelectListener, mOptionsItems: List<WheelRes>, ids: String?) {
        // Preselected ids are only used when given as a comma-separated path
        val selectedIds = if (ids != null && ids.contains(",")) ids.split(",") else null

        // Every index starts at 0, so a level whose id is not found opens on its first entry.
        val indexes: IntArray = intArrayOf(0, 0, 0)
        val listarrayslist = java.util.ArrayList<List<WheelRes>>()
        val twolist = java.util.ArrayList<List<List<WheelRes>>>()
        for (i in 0 until mOptionsItems.size) {

            if (mOptionsItems[i].id == selectedIds?.get(0)) {
                indexes[0] = i
            }


            // Each top-level item's child list becomes its second-wheel list; the !! throws if a
            // top-level item has no child list.
            listarrayslist.add(mOptionsItems[i].child!!)
            val list1 = java.util.ArrayList<List<WheelRes>>()
            for (j in 0 until mOptionsItems[i].child!!.size) {

                if (mOptionsItems[i].child?.get(j)?.child != null) {
                    list1.add(mOptionsItems[i].child?.get(j)?.child!!)
                } else {
                    // An empty list keeps the third wheel in step with the second one.
                    list1.add(java.util.ArrayList())
                }

                if (selectedIds != null && selectedIds.size >= 2) {
                    if (mOptionsItems[i].child?.get(j)?.id == selectedIds[1]) {
                        indexes[1] = j
                        // Only a second-level item whose id matches is scanned for the third id.
                        // One without a child list has nothing to scan.
                        for (k in 0 until (mOptionsItems[i].child?.get(j)?.child?.size ?: 0)) {
                            if (selectedIds.size >= 3) {
                                if (mOptionsItems[i].child?.get(j)?.child?.get(k)?.id == selectedIds[2]) {
                                    indexes[2] = k
                                }
                            }
                        }
                    }
                }


            }
            // list1 holds one third-wheel list for each second-level item, so twolist[i][j] lines
            // up with listarrayslist[i][j].
            twolist.add(list1)
        }

        //条件选择器
        val pvOptions: OptionsPickerView<WheelRes> = OptionsPickerBuilder(context, listener) /*//返回的分别是三个级别的选中位置*/
                .setOptionsSelectChangeListener { options1, options2, options3 -> }
                .setTitleSize(19)
                .setTitleColor(Color.BLACK)
                .setTitleText("选择地址")
                .isAlphaGradient(true)
                .setTitleBgColor(Color.parseColor("#F9F9F9"))
                .setSubmitColor(ContextCompat.getColor(context, R.color.homeselectedcolor))
                .setTextColorCenter(ContextCompat.getColor(context, R.color.black))
                .setCancelColor(Color.parseColor("#585858"))
                .setSelectOptions(indexes[0], indexes[1], indexes[2])
                .build()

        // setPicker links the wheels, so the second and third wheels show the lists for the
        // current first and second selections.
        pvOptions.setPicker(mOptionsItems, listarrayslist, twolist)

        pvOptions.show()
    }

}
