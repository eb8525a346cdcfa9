package app.ui

import android.os.Bundle
import br.com.evlavan.core.views.navigator.factory.SearchBarActivityFactory
import draviro.annotations.DraviRoDeclaration

/**
 * Host of the asset search opened from the search bar: it shows [AssetSearchFragment], which shares
 * its view model with this activity and hands a chosen asset back through the activity result.
 */
@DraviRoDeclaration(factory = SearchBarActivityFactory::class)
class SearchBarActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, AssetSearchFragment())
                .commit()
        }
    }
}
