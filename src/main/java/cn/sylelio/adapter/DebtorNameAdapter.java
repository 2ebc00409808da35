/*
 * Shows a debtor entry as its key immediately followed by its value in one text view, with the key
 * part styled bold in the gray_66 colour.
 */
package cn.sylelio.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import cn.syvavik.app.R;
import cn.sylelio.activity.JApplication;
import cn.sylelio.entity.EntityKV;
import cn.dalleto.finance.adapter.ViewHolderListAdapter;

import java.util.List;

public class DebtorNameAdapter extends ViewHolderListAdapter<EntityKV> {

    public DebtorNameAdapter(Context context, List<EntityKV> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void convert(ListViewHolder holder, int position, EntityKV item) {
        TextView name=holder.findView(R.id.item_debtor_name);
        holder.setText(R.id.item_debtor_name, item.getK()+item.getV());

        // The span range comes from the key's length because the displayed text starts with the
        // key; for key 'Name:' and value 'Li' the text is 'Name:Li' and characters 0 to 5 are
        // styled. The key must not be null, since its length is read.
        SpannableStringBuilder builder=new SpannableStringBuilder(name.getText().toString());
        ColorStateList keyColors = ColorStateList.valueOf(JApplication.getInstance().getColor(R.color.gray_66));
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(null, Typeface.BOLD, 0, keyColors, null);
        //需要注意的是，当setSpan()的end超过了整个字符串的字符数，就会抛出IndexOutOfBoundsException异常。
        builder.setSpan(textAppearanceSpan, 0, item.getK().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        name.setText(builder);
    }
}
