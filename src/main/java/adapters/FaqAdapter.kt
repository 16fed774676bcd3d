/*
 * Shows FAQ questions in a RecyclerView and renders each item's HTML content as text. setQuestions
 * copies the input into both the bound list and filteredQuestions and then refreshes all rows. A
 * row tap goes through DispatchClickListener ordinal 0 to the holder's selectedItemCallBack, which
 * is the onQuestionSelected passed in here.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.ArticleFaqActivity

class FaqAdapter(
    mContext: ArticleFaqActivity, private val onQuestionSelected: (FaqDataHolder) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

     /**
      * Rows are inflated from the activity's context, not the parent's.
      */
     private val context: Context = mContext

     private val questions = ArrayList<FaqDataHolder>()

     val filteredQuestions = ArrayList<FaqDataHolder>()


    fun setQuestions(questions: ArrayList<FaqDataHolder>) {
        this.questions.clear()
        this.questions.addAll(questions)
        filteredQuestions.clear()
        filteredQuestions.addAll(questions)
        // Runs after both lists are replaced, so the full rebind sees the new items.
        notifyDataSetChanged()
    }

    override fun getItemCount() = questions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return FaqViewHolder(
            LayoutInflater.from(context).inflate(R.layout.rcv_faq_view_holder, parent, false), onQuestionSelected
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val faqViewHolder: FaqViewHolder = holder as FaqViewHolder
        val questionAnswer = questions[position]

        // Legacy mode puts blank lines around block elements, and trim removes the ones left
        // around the question, so a single paragraph renders with no trailing gap.
        val faqQuestion = HtmlCompat.fromHtml(
            questionAnswer.content,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        ).trim()

        faqViewHolder.questionView.text = faqQuestion
        holder.itemView.setOnClickListener(DispatchClickListener(0, holder, questionAnswer))
    }

    class FaqViewHolder(view: View, val selectedItemCallBack: (FaqDataHolder) -> Unit) : ViewHolder(view) {
        val questionView = view.findViewById<TextView>(R.id.tv_faq_item)
    }
}
