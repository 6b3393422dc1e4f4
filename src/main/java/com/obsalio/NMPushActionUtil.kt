/*
 * Routes a received push-related Intent to a handler chosen by its action string. The Intent's
 * extras carry every input: notification id, push payload, clicked button index, sender id and
 * token, or carousel start index. Open, button and carousel actions go to pushManager, register
 * goes to the optional Obsalio.nmPushActionCallbacks, and any other action is only logged.
 */
package com.obsalio

import android.content.Context
import android.content.Intent

object NMPushActionUtil {

    fun executePush(context: Context, intent: Intent) {
        logger.i("Push message will be prepared for execution!")

        val action = intent.action
        val arguments = intent.extras
        // Without extras no branch can get its inputs, so the method logs and returns before
        // dispatching.
        if (arguments == null) {
            logger.e("Push couldn't be executed because of the empty bundle - OnReceive!! :: $action")
            return
        }

        // Bundle.getInt returns 0 when the key is absent, so actions without an id pass 0.
        val id = arguments.getInt("key.notification.id")
        val pushActionCallbacks = Obsalio.nmPushActionCallbacks
        when (action) {
            "com.obsalio.push.intent.OPEN" -> {
                val push = NotificationUtils.getPushObject(arguments)
                pushManager.handlePushOpen(context, arguments, push)
            }
            "com.obsalio.push.intent.BUTTON" -> {
                val push: ObsalioPushObject? = NotificationUtils.getPushObject(arguments)
                var interAction: ObsalioInteractiveAction? = null
                if (push != null) {
                    val index = arguments.getInt("key.clicked.button.index")
                    interAction = push.interactiveActions.get(index)

                    // Copies the clicked button's custom JSON and id onto the push, so the button
                    // handler receives them on the push itself.
                    push.customJson = interAction.customJson
                    push.actionId = interAction.id
                }
                pushManager.handlePushButtonClicked(context, arguments, push, interAction, id)
            }
            "com.obsalio.push.intent.REGISTER" -> {
                // With no callbacks set, the register event is dropped without any log.
                pushActionCallbacks?.onPushRegister(
                    context,
                    arguments.getString("key.sender.id"),
                    arguments.getString("key.token")
                )
            }
            "com.obsalio.push.intent.carousel.OPEN" -> {
                val pushMessage = NotificationUtils.getPushObject(arguments)
                val startIndex = arguments.getInt(NMCarouselManager.KEY_CAROUSEL_PUSH_START_INDEX)
                pushManager.handleCarouselPushOpen(context, arguments, pushMessage, id, startIndex)
            }
            else -> {
                logger.d("Unknown action has been received!")
            }
        }
    }
}
