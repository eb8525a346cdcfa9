package app.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

// Ouvinte que acompanha o estado da janela e fecha o diálogo
// quando ela fica recolhida.
class BottomSheetDismissCallback(
    private val behavior: BottomSheetBehavior<View>,
    private val dialog: SimpleBottomSheetDialog
) : BottomSheetBehavior.BottomSheetCallback() {

    // Este método é chamado toda vez que o estado da janela muda.
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Quando a janela estiver recolhida (STATE_COLLAPSED, que é 4)...
        if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            // Nós chamamos o método da nossa classe principal para fechar o diálogo.
            dialog.dismissAllowingStateLoss()
        }
    }

    // Este método é chamado enquanto a janela é arrastada.
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Não precisamos fazer nada aqui.
    }
}
