/*
 * Holds sample renderings of AccountScreen.StatementsContent as parameterless composable lambdas.
 * Each one passes fixed arguments and no-op callbacks, so the screen can be shown without live
 * data. Every non-empty sample calls StringTable.decodeString inside the lambda, so the lookups
 * run each time the lambda is composed rather than when the object is initialized. The samples
 * differ only in the formBlockState, formError and chatPrompt values they pass, in how many
 * history cards they build, and in which block of string-table indices they read. Two entries
 * compose nothing at all.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * Each member is a val of composable lambda type, so a caller composes a sample by invoking it
 * from a composable context. None of them takes parameters or reads shared state.
 */
object PreviewSamples3 {

    /**
     * The body is empty, so composing this lambda emits no UI and performs no string lookups.
     */
    val placeholderPreview = @Composable {
    }

    /**
     * Like placeholderPreview, this is an empty composable; as far as this code shows, the two
     * behave the same.
     */
    val blankPreview = @Composable {
    }

    /**
     * Builds three history cards from indices 1168 to 1176. Each card takes its title and subtitle
     * from two consecutive indices and its id from the next one; for example, the first card reads
     * 1168, 1169 and then 1170 for its id.
     */
    val threeItemFormPreview = @Composable {
        // Passes LoadingState15, NoneState27 and NoneValue3 for the three state slots, so no
        // ContentBundle or filter list is built here. Every callback ignores its arguments, and
        // selectedItem is null, so no card starts out selected.
        AccountScreen.StatementsContent(
          formBlockState = LoadingState15, formError = NoneState27, chatPrompt = NoneValue3, historyCards = listOf(
            ActionCard(id = StringTable.decodeString(1170), title = StringTable.decodeString(1168), subtitle = StringTable.decodeString(1169), message = StringTable.decodeString(1170)),
            ActionCard(id = StringTable.decodeString(1173), title = StringTable.decodeString(1171), subtitle = StringTable.decodeString(1172), message = StringTable.decodeString(1173)),
            ActionCard(id = StringTable.decodeString(1176), title = StringTable.decodeString(1174), subtitle = StringTable.decodeString(1175), message = StringTable.decodeString(1173))
          ), onItemSelected = { key, value
          ->
        }, onRetryHistory = {}, onLoadMore = {}, onRefreshHistory = {}, onBack = {}, onInput = { input
          ->
        }, onSuggestion = { input
          ->
        }, onPickerConfirm = { plate, id
          ->
        }, onRequestAnswer = { question
          ->
        }, selectedItem = null, onClose = {})
    }

    /**
     * Builds four cards plus a ToggleState2 and a two-filter VerticalItemList, all read from the
     * contiguous index range 1315 to 1337. The switch samples below repeat this exact shape with
     * other ranges and pass LoadingState15 instead of CartLoading.
     */
    val fourItemFormPreview = @Composable {
        // Inside the ContentBundle, the pricing, checkoutLabel and voucherCode parts all share
        // couponCode index 1317, while their other fields each take their own index (1315, 1316
        // and 1318 to 1321). The filters come next at 1322 to 1325, with the first marked active
        // and the second not. Each card then takes three indices, with both id and message on the
        // last one, for example 1326, 1327 and 1328.
        AccountScreen.StatementsContent(
          formBlockState = CartLoading, formError = ToggleState2(content = ContentBundle(pricing = Price2(couponCode = StringTable.decodeString(1317), errorCode = StringTable.decodeString(1315), itemName = StringTable.decodeString(1316)), checkoutLabel = Price3(couponCode = StringTable.decodeString(1317), locationId = StringTable.decodeString(1318), providerId = StringTable.decodeString(1319)), voucherCode = CurrencyAmount(couponCode = StringTable.decodeString(1317), locationId = StringTable.decodeString(1320), workspaceId = StringTable.decodeString(1321))), success = true), chatPrompt = VerticalItemList(filters = listOf(FilterSummary(active = true, input = StringTable.decodeString(1322), label = StringTable.decodeString(1323)), FilterSummary(active = false, input = StringTable.decodeString(1324), label = StringTable.decodeString(1325)))), historyCards = listOf(
            ActionCard(id = StringTable.decodeString(1328), title = StringTable.decodeString(1326), subtitle = StringTable.decodeString(1327), message = StringTable.decodeString(1328)),
            ActionCard(id = StringTable.decodeString(1331), title = StringTable.decodeString(1329), subtitle = StringTable.decodeString(1330), message = StringTable.decodeString(1331)),
            ActionCard(id = StringTable.decodeString(1334), title = StringTable.decodeString(1332), subtitle = StringTable.decodeString(1333), message = StringTable.decodeString(1334)),
            ActionCard(id = StringTable.decodeString(1337), title = StringTable.decodeString(1335), subtitle = StringTable.decodeString(1336), message = StringTable.decodeString(1337))
          ), onItemSelected = { key, value
          ->
        }, onRetryHistory = {}, onLoadMore = {}, onRefreshHistory = {}, onBack = {}, onInput = { input
          ->
        }, onSuggestion = { input
          ->
        }, onPickerConfirm = { plate, id
          ->
        }, onRequestAnswer = { question
          ->
        }, selectedItem = null, onClose = {})
    }

    /**
     * Passes CartEmpty, BalanceErrorState and ErrorValue, so this sample builds no ToggleState2 and no
     * filter list.
     */
    val plainFormPreview = @Composable {
        // The cards read indices 949 to 960 in triples, and each card's id and message both come
        // from the third index of its triple, for example 949, 950 and 951 for the first card. The
        // callbacks are the same no-ops as in the other samples.
        AccountScreen.StatementsContent(
          formBlockState = CartEmpty, formError = BalanceErrorState, chatPrompt = ErrorValue, historyCards = listOf(
            ActionCard(id = StringTable.decodeString(951), title = StringTable.decodeString(949), subtitle = StringTable.decodeString(950), message = StringTable.decodeString(951)),
            ActionCard(id = StringTable.decodeString(954), title = StringTable.decodeString(952), subtitle = StringTable.decodeString(953), message = StringTable.decodeString(954)),
            ActionCard(id = StringTable.decodeString(957), title = StringTable.decodeString(955), subtitle = StringTable.decodeString(956), message = StringTable.decodeString(957)),
            ActionCard(id = StringTable.decodeString(960), title = StringTable.decodeString(958), subtitle = StringTable.decodeString(959), message = StringTable.decodeString(960))
          ), onItemSelected = { key, value
          ->
        }, onRetryHistory = {}, onLoadMore = {}, onRefreshHistory = {}, onBack = {}, onInput = { input
          ->
        }, onSuggestion = { input
          ->
        }, onPickerConfirm = { plate, id
          ->
        }, onRequestAnswer = { question
          ->
        }, selectedItem = null, onClose = {})
    }

    /**
     * Uses LoadingState15 together with a ToggleState2 whose success flag is true. This pairs the
     * formBlockState of threeItemFormPreview with the formError and chatPrompt shape of
     * fourItemFormPreview.
     */
    val switchFormPreview = @Composable {
        // All string lookups come from 864 to 886: couponCode 866 is shared, the remaining bundle
        // fields use 864, 865 and 867 to 870, the filters use 871 to 874, and four card triples
        // follow, starting at 875.
        AccountScreen.StatementsContent(
          formBlockState = LoadingState15, formError = ToggleState2(content = ContentBundle(pricing = Price2(couponCode = StringTable.decodeString(866), errorCode = StringTable.decodeString(864), itemName = StringTable.decodeString(865)), checkoutLabel = Price3(couponCode = StringTable.decodeString(866), locationId = StringTable.decodeString(867), providerId = StringTable.decodeString(868)), voucherCode = CurrencyAmount(couponCode = StringTable.decodeString(866), locationId = StringTable.decodeString(869), workspaceId = StringTable.decodeString(870))), success = true), chatPrompt = VerticalItemList(filters = listOf(FilterSummary(active = true, input = StringTable.decodeString(871), label = StringTable.decodeString(872)), FilterSummary(active = false, input = StringTable.decodeString(873), label = StringTable.decodeString(874)))), historyCards = listOf(
            ActionCard(id = StringTable.decodeString(877), title = StringTable.decodeString(875), subtitle = StringTable.decodeString(876), message = StringTable.decodeString(877)),
            ActionCard(id = StringTable.decodeString(880), title = StringTable.decodeString(878), subtitle = StringTable.decodeString(879), message = StringTable.decodeString(880)),
            ActionCard(id = StringTable.decodeString(883), title = StringTable.decodeString(881), subtitle = StringTable.decodeString(882), message = StringTable.decodeString(883)),
            ActionCard(id = StringTable.decodeString(886), title = StringTable.decodeString(884), subtitle = StringTable.decodeString(885), message = StringTable.decodeString(886))
          ), onItemSelected = { key, value
          ->
        }, onRetryHistory = {}, onLoadMore = {}, onRefreshHistory = {}, onBack = {}, onInput = { input
          ->
        }, onSuggestion = { input
          ->
        }, onPickerConfirm = { plate, id
          ->
        }, onRequestAnswer = { question
          ->
        }, selectedItem = null, onClose = {})
    }

    /**
     * Has the same structure as switchFormPreview; only the range of string-table indices differs,
     * so it shows the same layout fed from another set of indices.
     */
    val switchFormSecondPreview = @Composable {
        // Indices run from 996 to 1018 in the same order as switchFormPreview: couponCode 998 is
        // shared by all three bundle parts, the filters use 1003 to 1006, and the cards start at
        // 1007.
        AccountScreen.StatementsContent(
          formBlockState = LoadingState15, formError = ToggleState2(content = ContentBundle(pricing = Price2(couponCode = StringTable.decodeString(998), errorCode = StringTable.decodeString(996), itemName = StringTable.decodeString(997)), checkoutLabel = Price3(couponCode = StringTable.decodeString(998), locationId = StringTable.decodeString(999), providerId = StringTable.decodeString(1000)), voucherCode = CurrencyAmount(couponCode = StringTable.decodeString(998), locationId = StringTable.decodeString(1001), workspaceId = StringTable.decodeString(1002))), success = true), chatPrompt = VerticalItemList(filters = listOf(FilterSummary(active = true, input = StringTable.decodeString(1003), label = StringTable.decodeString(1004)), FilterSummary(active = false, input = StringTable.decodeString(1005), label = StringTable.decodeString(1006)))), historyCards = listOf(
            ActionCard(id = StringTable.decodeString(1009), title = StringTable.decodeString(1007), subtitle = StringTable.decodeString(1008), message = StringTable.decodeString(1009)),
            ActionCard(id = StringTable.decodeString(1012), title = StringTable.decodeString(1010), subtitle = StringTable.decodeString(1011), message = StringTable.decodeString(1012)),
            ActionCard(id = StringTable.decodeString(1015), title = StringTable.decodeString(1013), subtitle = StringTable.decodeString(1014), message = StringTable.decodeString(1015)),
            ActionCard(id = StringTable.decodeString(1018), title = StringTable.decodeString(1016), subtitle = StringTable.decodeString(1017), message = StringTable.decodeString(1018))
          ), onItemSelected = { key, value
          ->
        }, onRetryHistory = {}, onLoadMore = {}, onRefreshHistory = {}, onBack = {}, onInput = { input
          ->
        }, onSuggestion = { input
          ->
        }, onPickerConfirm = { plate, id
          ->
        }, onRequestAnswer = { question
          ->
        }, selectedItem = null, onClose = {})
    }

    /**
     * A third copy of the switch layout, reading indices 554 to 576. Every non-empty sample passes
     * each argument to StatementsContent by name, so renaming or removing a parameter there breaks
     * all of them at once.
     */
    val switchFormThirdPreview = @Composable {
        // The bundle uses indices 554 to 560 with couponCode 556 shared, the filters use 561 to
        // 564 with only the first active, and the cards use 565 to 576, with each card's id index
        // repeated in its message field.
        AccountScreen.StatementsContent(
          formBlockState = LoadingState15, formError = ToggleState2(content = ContentBundle(pricing = Price2(couponCode = StringTable.decodeString(556), errorCode = StringTable.decodeString(554), itemName = StringTable.decodeString(555)), checkoutLabel = Price3(couponCode = StringTable.decodeString(556), locationId = StringTable.decodeString(557), providerId = StringTable.decodeString(558)), voucherCode = CurrencyAmount(couponCode = StringTable.decodeString(556), locationId = StringTable.decodeString(559), workspaceId = StringTable.decodeString(560))), success = true), chatPrompt = VerticalItemList(filters = listOf(FilterSummary(active = true, input = StringTable.decodeString(561), label = StringTable.decodeString(562)), FilterSummary(active = false, input = StringTable.decodeString(563), label = StringTable.decodeString(564)))), historyCards = listOf(
            ActionCard(id = StringTable.decodeString(567), title = StringTable.decodeString(565), subtitle = StringTable.decodeString(566), message = StringTable.decodeString(567)),
            ActionCard(id = StringTable.decodeString(570), title = StringTable.decodeString(568), subtitle = StringTable.decodeString(569), message = StringTable.decodeString(570)),
            ActionCard(id = StringTable.decodeString(573), title = StringTable.decodeString(571), subtitle = StringTable.decodeString(572), message = StringTable.decodeString(573)),
            ActionCard(id = StringTable.decodeString(576), title = StringTable.decodeString(574), subtitle = StringTable.decodeString(575), message = StringTable.decodeString(576))
          ), onItemSelected = { key, value
          ->
        }, onRetryHistory = {}, onLoadMore = {}, onRefreshHistory = {}, onBack = {}, onInput = { input
          ->
        }, onSuggestion = { input
          ->
        }, onPickerConfirm = { plate, id
          ->
        }, onRequestAnswer = { question
          ->
        }, selectedItem = null, onClose = {})
    }
}
