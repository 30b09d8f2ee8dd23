/*
 * Persists StepInfo records in an ObjectBox store, keyed by a Long built from the task id and the
 * step id. init must run before any other call, because store is lateinit and every accessor goes
 * through getStore. saveStep creates or updates a record, while markProcessing and resetProcessing
 * toggle its isProcessingTask flag.
 */
package app.steps

import android.content.Context
import com.ixrenix.dash.model.MyObjectBox
import com.ixrenix.dash.model.StepBean
import com.ixrenix.dash.model.StepInfo
import io.objectbox.Box
import io.objectbox.BoxStore

object StepInfoStore {

    private lateinit var store: BoxStore

    fun saveStepInfo(data: StepInfo) {
        getStepBox().put(data)
    }

    fun init(context: Context) {
        // The builder receives the application context rather than the context passed in.
        store =
            MyObjectBox.builder().androidContext(context.applicationContext).build()

    }

    fun saveStep(step: StepBean) {
        // The ids are joined as text and then parsed, so task 12 and step 3 give key 123. toLong
        // throws NumberFormatException if the joined text is not a valid Long.
        val key = "${step.taskId}${step.stepId}"
        val info = getStepBox().get(key.toLong())
        if (info == null) {
            // New records start with isProcessingTask false and the trailing field 0.
            val s = StepInfo(
                key.toLong(),
                step.stepId,
                step.taskId,
                step.points,
                step.packageName,
                step.experienceDuration,
                step.stepType,
                false,
                0
            )
            getStepBox().put(s)
        } else {
            // For an existing record only these four fields are refreshed, so the ids and
            // isProcessingTask keep their stored values.
            info.points = step.points
            info.experienceDuration = step.experienceDuration
            info.stepType = step.stepType
            info.packageName = step.packageName
            getStepBox().put(info)
        }
    }

    /**
     * Takes the numeric record key directly, unlike markProcessing, which rebuilds it from a
     * StepBean. An unknown key is ignored.
     */
    fun resetProcessing(stepId: Long) {
        val step = getStepBox().get(stepId)
        if (step != null) {
            step.isProcessingTask = false
            getStepBox().put(step)
        }
    }

    /**
     * Does nothing if saveStep has not stored this step yet.
     */
    fun markProcessing(step: StepBean) {
        val key = "${step.taskId}${step.stepId}"
        val step = getStepBox().get(key.toLong())
        if (step != null) {
            step.isProcessingTask = true
            getStepBox().put(step)
        }
    }

    fun getStepBox(): Box<StepInfo> {
        return getStore().boxFor(StepInfo::class.java)
    }

    fun getStore(): BoxStore {
        return store
    }

    fun getAllSteps(): MutableList<StepInfo> {
        return getStepBox().all
    }

    fun findStep(step: StepBean): StepInfo? {
        val key = "${step.taskId}${step.stepId}"
        return getStepBox().get(key.toLong())
    }

    /**
     * Expects the same joined key text that buildKey returns.
     */
    fun findStepById(id: String): StepInfo? {
        return getStepBox().get(id.toLong())
    }

    // The key is the task id followed by the step id
    fun buildKey(step: StepInfo): String {
        return "${step.taskId}${step.stepId}"
    }

}
