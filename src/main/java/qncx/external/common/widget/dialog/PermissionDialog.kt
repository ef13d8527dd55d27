package qncx.external.common.widget.dialog

import util.AppActivityUtils
import util.Logger
import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.XXPermissions
import qncx.external.common.R
import qncx.external.common.constants.Intents
import qncx.external.common.databinding.DialogPermissionBinding
import qncx.external.common.utils.TUIRouter
import qncx.external.common.widget.colortext.ITextListener
import qncx.external.common.widget.colortext.SpannableText
import qncx.external.common.widget.shapeview.shape.ShapeButton

/**
 * Shows why each permission group is needed, then requests it when the next button is tapped. The
 * type picks the group. urls must hold at least two entries. Tapping cancel only dismisses, so
 * isGranted is never called on that path.
 */
class PermissionDialog(var urls: Array<String>, var type: Int, private val isGranted: (granted: Boolean) -> Unit) : BaseDialog<DialogPermissionBinding>(R.style.PromptDialogStyle), ITextListener {

    /**
     * Created on first access, which is when bindView attaches it to the list.
     */
    private val mAdapter by lazy {
        PermissionAdapter()
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_permission
    }

    override fun initView(view: View) {

    }

    override suspend fun bindView(view: View): View {
        val typeListView = view.findViewById<RecyclerView>(R.id.typeList)
        val nextBtn = view.findViewById<ShapeButton>(R.id.nextBtn)
        val cancelBtn = view.findViewById<ShapeButton>(R.id.cancelBtn)

        // 设置RecyclerView
        typeListView.layoutManager = LinearLayoutManager(this@PermissionDialog.context)
        typeListView.adapter = mAdapter

        // A type with no branch leaves the list empty and gives the next button no listener, so
        // only cancel does anything.
        when (type) {
            3 -> {
                mAdapter.submitList(arrayListOf(
                    PermissionVo(
                        R.mipmap.ic_permission_album,
                        getString(R.string.common_album),
                        getString(R.string.common_album_facilitate)
                    ),
                    PermissionVo(
                        R.mipmap.ic_perimssion_camera,
                        getString(R.string.common_cameras),
                        getString(R.string.common_album_facilitate_such)
                    )
                ))
                // Android 11 (API 30) and later use Intents.PERMISSIONS. Older versions use
                // Intents.PERMISSIONS1.
                val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Intents.PERMISSIONS else Intents.PERMISSIONS1
                nextBtn.setOnClickListener {
                    // The dialog is dismissed before the request, so the system prompt appears
                    // without this dialog on screen. The request is built from the tapped view's
                    // context, not the dialog's.
                    dismiss()
                    // The lambda's permissions parameter shadows the outer list, so the log shows
                    // what the library reports back. This is the only branch without unchecked().
                    XXPermissions.with(it.context).permission(permissions).request { permissions, allGranted ->
                        Logger.log("${permissions}权限========$allGranted")
                        // The callback receives whether every requested permission was granted.
                        isGranted(allGranted)
                    }
                }
            }

            // 软件安装
            4 -> {
                mAdapter.submitList(arrayListOf(
                    PermissionVo(
                        R.mipmap.ic_permission_album,
                        "相册",
                        "便于进行上传/下载图片"
                    ),
                    PermissionVo(
                        R.mipmap.ic_perimssion_camera,
                        "安装",
                        "应用下载 安装包后自动安装程序"
                    )
                ))
                // The album's storage permission splits at Android 11 as in type 3.
                val permissions = arrayListOf(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Manifest.permission.MANAGE_EXTERNAL_STORAGE else Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.REQUEST_INSTALL_PACKAGES
                )
                nextBtn.setOnClickListener {
                    dismiss()
                    XXPermissions.with(it.context).permission(permissions).unchecked().request { permissions, allGranted ->
                        Logger.log("${permissions}权限========$allGranted")
                        // The caller is told true whatever the result.
                        isGranted(true)
                    }
                }
            }

            // 手机号
            2 -> {
                mAdapter.submitList(arrayListOf(
                    PermissionVo(
                        R.mipmap.ic_prmission_phone,
                        "设备信息",
                        "用于获取网络状态信息"
                    )
                ))
                nextBtn.setOnClickListener {
                    dismiss()
                    XXPermissions.with(it.context).unchecked().permission(Manifest.permission.READ_PHONE_STATE).request { _, allGranted ->
                        isGranted(allGranted)
                    }
                }
            }

            11 -> {
                mAdapter.submitList(arrayListOf(
                    PermissionVo(
                        R.mipmap.ic_prmission_phone,
                        "语音",
                        "录制语音搜索的内容"
                    ),
                    PermissionVo(
                        R.mipmap.ic_permission_album,
                        "写入",
                        "便于写入录制的文件，转换成文字"
                    )
                ))
                // From Android 13 (API 33), media access uses the three READ_MEDIA_* permissions.
                // Earlier versions use WRITE_EXTERNAL_STORAGE.
                val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayListOf(
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.RECORD_AUDIO
                    )
                } else {
                    arrayListOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                    )
                }
                nextBtn.setOnClickListener {
                    dismiss()
                    XXPermissions.with(it.context).permission(permissions).unchecked().request { permissions, allGranted ->
                        isGranted(allGranted)
                    }
                }
            }

            10 -> {
                mAdapter.submitList(arrayListOf(
                    PermissionVo(
                        R.mipmap.ic_prmission_phone,
                        "安装程序",
                        "便于自动打开安装程序，安装应用"
                    )
                ))
                val permissions = arrayListOf(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                nextBtn.setOnClickListener {
                    dismiss()
                    XXPermissions.with(it.context).permission(permissions).unchecked().request { permissions, allGranted ->
                        isGranted(allGranted)
                    }
                }
            }

            9 -> {
                val permissionList = arrayListOf(
                    PermissionVo(
                        R.mipmap.ic_permission_album,
                        "文件存储",
                        "便于进行文件下载、存储"
                    )
                )
                // Same split at API 33 as type 11. ACCESS_NETWORK_STATE is requested on both
                // sides.
                val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayListOf(
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.ACCESS_NETWORK_STATE
                    )
                } else {
                    arrayListOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_NETWORK_STATE
                    )
                }
                mAdapter.submitList(permissionList)
                nextBtn.setOnClickListener {
                    dismiss()
                    XXPermissions.with(it.context).permission(permissions).unchecked().request { permissions, allGranted ->
                        Logger.log("${permissions}权限========$allGranted")
                        // The caller gets whether every requested permission was granted.
                        isGranted(allGranted)
                    }
                }
            }

            8 -> {
                mAdapter.submitList(arrayListOf(
                    PermissionVo(
                        R.mipmap.ic_perimssion_camera,
                        "相机",
                        "获取相机权限实现扫码功能"
                    )
                ))
                val permissions = arrayListOf(Manifest.permission.CAMERA)
                nextBtn.setOnClickListener {
                    dismiss()
                    XXPermissions.with(it.context).permission(permissions).unchecked().request { permissions, allGranted ->
                        isGranted(allGranted)
                    }
                }
            }

            7 -> {
                mAdapter.submitList(arrayListOf(
                    PermissionVo(
                        R.mipmap.ic_wifi,
                        "网络",
                        "便于展示网络连接信息"
                    ),
                    PermissionVo(
                        R.mipmap.ic_permission_album,
                        "写入",
                        "便于写入下载信息测试网络连接"
                    )
                ))
                val permissions = arrayListOf(Manifest.permission.CHANGE_NETWORK_STATE)
                nextBtn.setOnClickListener {
                    dismiss()
                    // The result is ignored and the caller always gets true.
                    XXPermissions.with(it.context).permission(permissions).unchecked().request { permissions, allGranted ->
                        isGranted(true)
                    }
                }
            }

            6 -> {
                mAdapter.submitList(arrayListOf(
                    PermissionVo(
                        R.mipmap.ic_prmission_phone,
                        "网络状态",
                        "获取网络状态，测速更精准"
                    )
                ))
                val permissions = arrayListOf(Manifest.permission.ACCESS_NETWORK_STATE)
                nextBtn.setOnClickListener {
                    dismiss()
                    // The result is ignored and the caller always gets true.
                    XXPermissions.with(it.context).permission(permissions).unchecked().request { permissions, allGranted ->
                        isGranted(true)
                    }
                }
            }

            1 -> {
                mAdapter.submitList(arrayListOf(
                    PermissionVo(
                        R.mipmap.ic_perimssion_location,
                        "地址位置",
                        "应用于附近交友、个人位置信息等功能"
                    )
                ))
                nextBtn.setOnClickListener {
                    dismiss()
                    XXPermissions.with(it.context).unchecked().permission(Manifest.permission.ACCESS_COARSE_LOCATION).request { _, allGranted ->
                        isGranted(allGranted)
                    }
                }
            }

            5 -> {
                mAdapter.submitList(arrayListOf(
                    PermissionVo(
                        R.mipmap.ic_permission_album,
                        getString(R.string.common_permissions_notice),
                        getString(R.string.common_permissions_notice_msg)
                    )
                ))
                // A single permission string, not a list.
                val permissions = "android.permission.NOTIFICATION_SERVICE"
                nextBtn.setOnClickListener {
                    dismiss()
                    XXPermissions.with(it.context).permission(permissions).unchecked().request { permissions, allGranted ->
                        Logger.log("${permissions}权限========$allGranted")
                        // The result is ignored and the caller always gets true.
                        isGranted(true)
                    }
                }
            }
        }

        cancelBtn.setOnClickListener {
            dismiss()
        }

        val agree = getString(R.string.common_user_areement)
        val privacy = getString(R.string.common_privacy_policy)
        val content = getString(R.string.common_read_more)
        // Passing this as the listener sends taps on the linked words to onClickText.
        val spText = SpannableText(mBinding.linkText.context, this)
        // urls[0] is the link for the agreement text and urls[1] the one for the privacy text.
        // Fewer than two entries throws here.
        spText.setParam(content, agree, privacy, urls[0], urls[1])// 添加链接文字，他的链接url
        spText.setTargetStyle(R.color.colorPrimary, false)
        spText.setTextView(mBinding.linkText)

        // The view is returned as passed in. Only its children are set up.
        return view
    }

    override fun onClickText(url: String) {
        val bundle = Bundle()
        // ProtocolActivity reads the tapped link from this key.
        bundle.putString("START_ACTIVITY_PARAMS", url)
        val currentActivity = AppActivityUtils.getTopActivity()
        // The top activity must be a FragmentActivity. Any other activity, or none, makes the cast
        // throw.
        TUIRouter.startActivityForResult(currentActivity as FragmentActivity, "ProtocolActivity", bundle, null)
    }
}
