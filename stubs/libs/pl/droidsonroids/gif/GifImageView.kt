// Stand-in for android-gif-drawable's GifImageView: the library decodes GIFs in a native part that can't load on the
// JVM host (Robolectric), and no served version carries one, so this view shows its image as a plain ImageView does.
package pl.droidsonroids.gif

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class GifImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attrs, defStyle)
