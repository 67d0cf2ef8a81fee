/*
 * Handles a click in an address dropdown list by indexing the form input's data with the clicked
 * position and casting that entry to DropdownItem before throwing.
 */
package address.dropdown

import android.view.View
import android.widget.AdapterView
import com.adyen.checkout.ui.core.internal.ui.view.AddressFormInput
import model.DropdownItem

class AddressDropdownListener(private val input: AddressFormInput) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = input.c.d[position] as DropdownItem
        // The delegate is never initialized, so every selection ends here.
        throw UninitializedPropertyAccessException("lateinit property delegate has not been initialized")
    }
}
