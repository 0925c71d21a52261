/*
 * Shows a group chat screen on the DJ side. It registers itself with ParentDJActivity as the
 * back-button handler and the web socket listener, then asks for the group chat history. History
 * replies create or extend a MessageListAdapter, and later socket events for new messages and
 * status changes go into that adapter. Sent messages are added to the list at once and then sent
 * over the socket. A download tap asks DownloadPresenter for the default folder, and its reply
 * opens FolderManagerFrag; onDestroyView unregisters the listener and drops the adapter.
 */
package com.st.frpnew.fragments.dj_side

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.st.frpnew.Presenter.DownloadPresenter
import com.st.frpnew.Presenter.DownloadPresenter.DownloadView
import com.st.frpnew.R
import com.st.frpnew.activity.ParentDJActivity
import com.st.frpnew.adapters.MessageListAdapter
import com.st.frpnew.custom.CustomWebSocket
import com.st.frpnew.databinding.FragmentMyGroupBinding
import com.st.frpnew.interfaces.WebSocketInterface
import com.st.frpnew.models.folder.DefaultFolderModel
import com.st.frpnew.utils.KeyboardUtil
import com.st.frpnew.utils.SessionManagement
import com.st.frpnew.utils.enableUserInteraction
import com.st.frpnew.utils.isNetworkAvailable

class MyGroupFragment : Fragment(), WebSocketInterface, MessageListAdapter.OnLikeIconClickListener,
    DownloadView {

    private lateinit var binding: FragmentMyGroupBinding
    private var groupMsgAdapter: MessageListAdapter? = null
    private var keyboardUtil: KeyboardUtil? = null
    /**
     * Holds the id from onDownloadTrack, because onResponse only receives the folder model and
     * still needs the track id to pass to the folder dialog.
     */
    private var trackId = ""

    companion object {
        @JvmStatic
        fun newInstance(): MyGroupFragment {
            return MyGroupFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyGroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //back button interface
        ParentDJActivity.whichFragment.controlBackButton(this)

        setRecyclerView()
        setListener()

        //ws interface
        ParentDJActivity.webSocketInterface = this

        // Sent only after webSocketInterface points at this fragment, so the history reply reaches
        // groupChatHistoryReceived.
        CustomWebSocket.sendRequestWS.getGroupChatHistory()

        activity?.let {
            keyboardUtil = KeyboardUtil(it, view);
            keyboardUtil?.enable();
        }
    }

    /**
     * The first reply builds the adapter and later replies append to it. Until then the adapter is
     * null, so live messages and local sends are not shown. The scroll target is this reply's
     * message count: a reply with 20 messages scrolls to position 20.
     */
    override fun groupChatHistoryReceived(data: JsonObject) {
        if (groupMsgAdapter == null) {
            groupMsgAdapter = MessageListAdapter(context, data, this, true)
            binding.msgList.adapter = groupMsgAdapter
        } else {
            groupMsgAdapter!!.addAll(data)
        }
        binding.msgList.smoothScrollToPosition(
            data.get("messages").asJsonArray.size()
        )
    }

    /**
     * Live messages are dropped while the adapter is null; otherwise the list scrolls to the new
     * item count.
     */
    override fun onGroupChatReceived(data: JsonObject?) {
        if (groupMsgAdapter != null) {
            groupMsgAdapter!!.onGroupChatMsg(data)
            binding.msgList.smoothScrollToPosition(
                groupMsgAdapter!!.itemCount
            )
        }
    }

    override fun onPrivateChatReceived(data: JsonObject?) {
    }

    override fun onUserJoined(jsonObject: JsonObject?) {
    }

    override fun onUserLeft(userId: String?) {
    }

    override fun onUpdateGroupChatMsgStatus(data: JsonObject?) {
        if (data != null) {
            // The adapter update runs on the UI thread; it is skipped when the fragment has no
            // activity.
            activity?.runOnUiThread {
                groupMsgAdapter?.onUpdateGroupChatMsg(data)
            }
        }
    }

    override fun privateChatHistoryReceived(data: JsonArray?) {
    }

    override fun setupLiveDj(array: JsonArray?) {
    }


    private fun setRecyclerView() {
        binding.msgList.layoutManager = LinearLayoutManager(context)
        binding.msgList.itemAnimator = DefaultItemAnimator()
        // Keeps up to 1000 off-screen rows bound, so scrolling back through history does not
        // rebind them.
        binding.msgList.setItemViewCacheSize(1000)
    }

    private fun setListener() {
        binding.sendIcon.setOnClickListener {
            val context = context ?: return@setOnClickListener
            // With no network the tap does nothing, and the typed text stays in the field.
            if (!isNetworkAvailable(context)) {
                return@setOnClickListener
            }
            var msgText = binding.customEditText.text.toString()
            msgText = msgText.trim()
            if (!msgText.isBlank()) {
                // Milliseconds since boot as text; the same id goes to the local copy and to the
                // socket request.
                val msgId = SystemClock.elapsedRealtime().toString()
                updateGroupAdapterMsg(SessionManagement.getUserId(), msgId, msgText)
                CustomWebSocket.sendRequestWS.sendGroupChatMsg(
                    SessionManagement.getUserId(), msgId,
                    CustomWebSocket.roomId, msgText
                )
            }
            // Clears the field even when the text was blank, for example after only spaces were
            // typed.
            binding.customEditText.setText("")
        }

        binding.msgList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A negative dy means the user is scrolling toward older messages, which hides the
                // keyboard.
                if (dy < 0) {
                    KeyboardUtil.hideKeyboard(activity)
                }
            }
        })

    }

    /**
     * Builds the same shape as an incoming group-chat payload (cmd, sId, message with id and
     * text), so the local copy goes through the adapter's normal onGroupChatMsg path. Nothing is
     * shown if the history has not arrived yet.
     */
    private fun updateGroupAdapterMsg(userId: String, messageId: String, messageText: String) {
        val jsonObject = JsonObject()
        val messageObject = JsonObject()
        messageObject.addProperty("id", messageId)
        messageObject.addProperty("text", messageText)
        jsonObject.addProperty("cmd", "group-chat")
        jsonObject.addProperty("sId", userId)
        jsonObject.add("message", messageObject)
        groupMsgAdapter?.let {
            it.onGroupChatMsg(jsonObject)
            binding.msgList?.smoothScrollToPosition(it.itemCount)
        }
    }

    override fun onLikeIconClick(msgId: String, isLike: Int) {
    }

    override fun onDownloadTrack(id: String?) {
        // A null or blank id starts no folder lookup and leaves trackId unchanged.
        if (id.isNullOrBlank()) {
            return
        }
        trackId = id
        activity?.let {
            DownloadPresenter(it, id, "track", this).getDefaultFolder()
        }
    }

    override fun showProgress() {
        binding.aviProgress.avi?.smoothToShow()
        enableUserInteraction(activity, false)
    }

    override fun hideProgress() {
        if (binding.aviProgress.avi?.isShown == true) {
            binding.aviProgress.avi?.smoothToHide()
        }
        enableUserInteraction(activity, true)
    }

    override fun <T> onResponse(response: T) {
        if (response is DefaultFolderModel) {
            // Only status 1 opens the dialog; a missing or blank folderID is passed on as an empty
            // string.
            if (response.status == 1) {
                if (!response.data?.folderID.isNullOrBlank()) {
                    openFolderDialog(response.data.folderID, trackId, "track")
                } else {
                    openFolderDialog("", trackId, "track")
                }
            }
        }
    }

    /**
     * Adds the folder manager over parent_layout_container and then gives it the folder, track and
     * type to work with.
     */
    private fun openFolderDialog(folderID: String, trackID: String, type: String) {
        val dialog = FolderManagerFrag()
        activity?.supportFragmentManager?.beginTransaction()
            ?.add(R.id.parent_layout_container, dialog)
            ?.commit()
        dialog.addTrackMakeDefault(folderID, trackID, type)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        keyboardUtil?.disable()
        KeyboardUtil.hideKeyboard(activity)
        // Stops ParentDJActivity from routing socket events here. The nulled adapter means a
        // recreated view rebuilds its list from a fresh history reply.
        ParentDJActivity.webSocketInterface = null
        groupMsgAdapter = null
    }
}
