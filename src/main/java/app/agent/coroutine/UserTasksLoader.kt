package app.agent.coroutine

import app.steps.StepInfoStore
import com.drake.net.Get
import com.ixrenix.dash.model.TaskPageBean
import kotlinx.coroutines.CoroutineScope

/**
 * 获取用户已领取的任务, 保存未完成的步骤
 *
 * Same request as the in-progress tab (task/user/list, one page of 500); every step not yet done
 * (stepStatus != 1) is saved under its task's bundleId, so AppInstalledReceiver and the step
 * timers find it.
 */
internal class UserTasksLoader {
    suspend fun invoke(scope: CoroutineScope) {
        val taskPageBean = scope.Get<TaskPageBean>("task/user/list") {
            param("page", 1)
            // Tasks past the first 500 are not fetched, so their pending steps are never saved.
            param("size", 500)
        }.await()
        taskPageBean.list.forEach { item ->
            item.taskStepList?.forEach { step ->
                if (step.stepStatus != 1) {
                    // Replaces any packageName already on the step with the task's bundleId.
                    step.packageName = item.bundleId.toString()
                    StepInfoStore.saveStep(step)
                }
            }
        }
    }
}
