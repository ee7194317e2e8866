package app.usecase

import app.scheduler.Scheduler

/**
 * 返回结果事件
 */
open class ResultUseCase<R, Args : UseCase.Params>(
    subscriberOn: Scheduler,
    observerOn: Scheduler,
    private val builder: (Args) -> ie.l_2<R>, // 准备做的事情
) : UseCase(subscriberOn, observerOn) {


}
