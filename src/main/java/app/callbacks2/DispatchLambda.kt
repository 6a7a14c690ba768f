/*
 * Routes many one-argument callbacks through one Function1, where id picks a branch of invoke and
 * target is cast to the object that branch works on. Each branch casts arg to the type it expects,
 * so a mismatched argument throws ClassCastException. The branches cover scanner toggling, QR code
 * drawing, login, SMS and door-access view-model actions, reflection deserialization and type
 * erasure, graphics-layer setup, deep-link argument checks, logging setup and self-safe toString
 * helpers for collections and maps. Branches that only act return Unit; the others return the
 * value they compute, possibly null. Nothing is kept between calls besides the two fields.
 */
package app.callbacks2

import accesstasks.DoorAccessRequest
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.lifecycle.viewModelScope
import app.scanner.ScanMode
import classlookup.ClassLookupKey
import com.gardato.auth.presentation.features.country.models.CountryUiModel
import com.gardato.auth.presentation.features.login.LoginViewModel
import com.gardato.auth.presentation.features.sms.SmsVerificationCodeViewModel
import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import com.gardato.pro.presentation.features.delivery.addressee.creation.DeliveryAddresseeCreationFragment
import com.gardato.scanner.BarcodeScannerView
import containers.ElementList
import containers.ElementSet
import drawing.BehindDrawer
import effects.EntryEffect
import entries.EntryFactory
import erasure.ErasureKey
import handlers.ResultHandler
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.packageFragments
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AbstractDeserializedPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.typeUtil.extractTypeParametersFromUpperBounds
import kotlin.reflect.jvm.internal.impl.util.TypeRegistry
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import layers.ModifierLayerParams
import logging.LogLevel
import logging.LoggingConfig
import loginstate.LoginAction
import loginstate.PasswordChanged
import loginstate.PhoneChanged
import loginstate.SubmitClicked
import logintasks.LoginSubmission
import logs.LogSink
import paths.overlaps
import qrbrushes.isSpecified
import qrgrid.neighbors
import qrpainter.CachedPathProvider
import qrpainter.QrCodePainterImpl
import qrpainter.ShapePathFactory
import qrstyle.NaturalLogoPadding
import qrstyle.QrLogoPathShape
import qrstyle.QrNeighbors
import graphics.painter.QrPathBuilder
import qrstyle.QrPixelType
import results.ResultAction
import app.quamenex.BackStackEntry
import routing.DeepLinkPattern
import smstasks.CodeVerification

/**
 * Single function object shared by several callbacks; [id] selects the callback
 * and [target] holds the object it was created for.
 */
class DispatchLambda(@JvmField val target: Any?, @JvmField val id: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Binds a LogSink with id 16, the branch that writes it into a LoggingConfig, so the instance
     * can be passed straight in as a configuration block.
     */
    constructor(logSink: LogSink) : this(logSink, 16)

    /**
     * Any id outside 0 through 22 reaches the map-entry formatter in the else branch, so it only
     * succeeds when arg is a Map.Entry and target an AbstractMap.
     */
    override fun invoke(arg: Any?): Any? {
        return when (id) {
            0 -> {
                val view = arg as BarcodeScannerView
                val state = target as ScannerViewState
                // The enabled flag is applied on every call, before and independent of the mode
                // handling below.
                if (state.enabled) {
                    view.enable()
                } else {
                    view.disable()
                }
                // Ordinal 0 starts continuous decoding and ordinal 1 stops it; any other ordinal
                // leaves decoding untouched.
                when (state.mode.ordinal) {
                    0 -> {
                        // prepareDecoding runs before decodeContinuous receives the view's
                        // callback, and formats are applied afterwards; scan modes other than QR
                        // and BARCODE keep their current formats.
                        view.prepareDecoding()
                        view.barcodeView.decodeContinuous(view.decodeCallback)
                        when (view.scanMode) {
                            ScanMode.QR -> view.applyQrFormats()
                            ScanMode.BARCODE -> view.applyBarcodeFormats()
                            else -> {}
                        }
                    }
                    1 -> view.stopDecoding()
                }
                Unit
            }
            1 -> {
                val drawScope = arg as DrawScope
                val qrPainter = target as QrCodePainterImpl
                // Modules are square and sized from the shorter canvas side: on a 300 by 200
                // canvas with a 25-module matrix each module is 8 px, so the code spans 200 px.
                val shortSide = min(drawScope.size.width, drawScope.size.height)
                val matrix = qrPainter.matrix
                val moduleSize = shortSide / matrix.size
                val codeWidth = qrPainter.codeSize(drawScope).width
                val options = qrPainter.options
                // padding.value is not clamped here, unlike below. For padding 0.25 the logo path
                // is 1.25 times the logo's share of the code width.
                val logoSize = (options.logo.padding.value + 1f) * options.logo.size * codeWidth
                val logo = options.logo
                val matrixSize = matrix.size
                // Only natural padding runs this pass, and it rewrites cells of the shared matrix
                // to Logo before the drawing loop reads them.
                if (logo.padding is NaturalLogoPadding) {
                    // Modules whose shape overlaps the centred logo are marked as logo cells.
                    val logoPath = Path()
                    (logo.shape as QrLogoPathShape).build(logoPath, logoSize, QrNeighbors.Empty)
                    // The logo path is centred on the canvas size, not on the matrix span, so it
                    // lines up with the modules when the matrix fills the short side.
                    logoPath.translate(
                        Offset((drawScope.size.width - logoSize) / 2f, (drawScope.size.height - logoSize) / 2f)
                    )
                    val darkShape: QrPathBuilder = options.shapes.darkPixel
                    val darkPath = Path()
                    val lightShape: QrPathBuilder = options.shapes.lightPixel
                    val lightPath = Path()
                    // Only a centred square of cells is tested. With matrixSize 25, logo size 0.2
                    // and padding 0.25: logoModules is 5, coveredModules is round(6.25) + 1 = 7,
                    // first is 9 and last is 16, so cells 9 to 15 on each axis are checked.
                    val logoModules = logo.size.coerceIn(0f, 1f) * matrixSize
                    val coveredModules = ((logo.padding.value.coerceIn(0f, 1f) + 1f) * logoModules).roundToInt() + 1
                    val first = (matrixSize - coveredModules) / 2
                    val last = (coveredModules + matrixSize) / 2
                    for (x in first until last) {
                        for (y in first until last) {
                            val neighbors = matrix.neighbors(x, y)
                            val offset = Offset(x * moduleSize, y * moduleSize)
                            // Both scratch paths are rewound and rebuilt for every cell so one
                            // Path object per shape serves the whole pass.
                            darkPath.rewind()
                            darkShape.build(darkPath, moduleSize, neighbors)
                            darkPath.translate(offset)
                            lightPath.rewind()
                            lightShape.build(lightPath, moduleSize, neighbors)
                            lightPath.translate(offset)
                            // A cell becomes Logo only when the shape of its own kind overlaps the
                            // logo; cells of any other type, including ones already marked Logo,
                            // keep their type.
                            if (matrix.get(x, y) == QrPixelType.DarkPixel && overlaps(logoPath, darkPath) ||
                                matrix.get(x, y) == QrPixelType.LightPixel && overlaps(logoPath, lightPath)
                            ) {
                                // If coveredModules exceeds matrixSize, first is negative and last
                                // passes the end, so an overlapping cell outside the matrix throws
                                // here, reporting x when x is out of range and otherwise y.
                                val outOfBounds: Int? = if (x >= 0 && x < matrixSize) {
                                    if (y >= 0 && y < matrixSize) null else y
                                } else {
                                    x
                                }
                                if (outOfBounds != null) {
                                    throw IndexOutOfBoundsException(
                                        "Index " + outOfBounds + " is out of 0.." + (matrixSize - 1) + " matrix bound"
                                    )
                                }
                                // Pixels are stored row by row, so cell (x, y) sits at y *
                                // matrixSize + x.
                                matrix.pixels[y * matrixSize + x] = QrPixelType.Logo
                            }
                        }
                    }
                }
                // Both layers collect many module paths and use even-odd filling, so any region
                // covered an even number of times by those paths is left unfilled.
                val darkLayer = Path()
                darkLayer.fillType = PathFillType.EvenOdd
                val lightLayer = Path()
                lightLayer.fillType = PathFillType.EvenOdd
                val frameShape = options.shapes.frame
                // A finder frame spans 7 modules and its ball 3 modules, and each cached provider
                // is called to get the path every time one is added.
                val frameSize = moduleSize * 7
                val framePath = CachedPathProvider(ShapePathFactory(Path(), frameShape, frameSize), Ref.IntRef(), qrPainter, frameSize)
                val ballShape = options.shapes.ball
                val ballSize = moduleSize * 3
                val ballPath = CachedPathProvider(ShapePathFactory(Path(), ballShape, ballSize), Ref.IntRef(), qrPainter, ballSize)
                val darkShape: QrPathBuilder = options.shapes.darkPixel
                val darkPath = Path()
                val lightShape: QrPathBuilder = options.shapes.lightPixel
                val lightPath = Path()
                // Every cell is visited, including any margin; positions are compared after
                // subtracting moduleOffset.
                for (x in 0 until matrixSize) {
                    for (y in 0 until matrixSize) {
                        val neighbors = matrix.neighbors(x, y)
                        val customFrame: Boolean
                        // When no frame colour is specified, frames are drawn into the dark layer
                        // in this loop; otherwise they are skipped here and drawn later with their
                        // own brush.
                        if (!isSpecified(options.colors.frame)) {
                            qrPainter.onDarkModule()
                            customFrame = false
                        } else {
                            customFrame = true
                        }
                        val moduleCount = qrPainter.moduleCount
                        val moduleOffset = qrPainter.moduleOffset
                        // Without their own colour, finder frames are part of the dark layer.
                        if (!customFrame) {
                            val column = x - moduleOffset
                            // Frames are anchored at their top-left cell. With moduleCount 21 the
                            // anchors are relative (0,0), (0,14) and (14,0), which with
                            // moduleOffset 2 become matrix cells (2,2), (2,16) and (16,2).
                            if (column == 0 && y - moduleOffset == 0 ||
                                (column == 0 && y - moduleOffset == moduleCount - 7 || column == moduleCount - 7 && y - moduleOffset == 0)
                            ) {
                                darkLayer.addPath(framePath(), Offset(x * moduleSize, y * moduleSize))
                                // continue skips the ball and module checks for this cell only.
                                continue
                            }
                        }
                        // Balls sit two modules inside each frame, centring a 3-module ball in a
                        // 7-module frame; with moduleCount 21 the relative anchors are (2,16),
                        // (16,2) and (2,2).
                        if (!isSpecified(options.colors.ball)) {
                            qrPainter.onDarkModule()
                            val column = x - moduleOffset
                            if (column == 2 && y - moduleOffset == moduleCount - 5) {
                                darkLayer.addPath(ballPath(), Offset(x * moduleSize, y * moduleSize))
                                continue
                            }
                            val farEdge = moduleCount - 5
                            if (column == farEdge && y - moduleOffset == 2 || column == 2 && y - moduleOffset == 2) {
                                darkLayer.addPath(ballPath(), Offset(x * moduleSize, y * moduleSize))
                                continue
                            }
                        }
                        val offset = qrPainter.moduleOffset
                        val dx = x - offset
                        val dy = y - offset
                        val count = qrPainter.moduleCount
                        // Cells of the three finder patterns, including their separators.
                        val inFinderArea = (dx >= -1 && dx < 8 && dy >= -1 && dy < 8) ||
                            (dx >= -1 && dx < 8 && dy >= count - 8 && dy < count + 1) ||
                            (dx >= count - 8 && dx < count + 1 && dy >= -1 && dy < 8)
                        // Every finder cell, separator included, draws nothing as a single module;
                        // frames and balls come only from their anchor cells or the separate
                        // passes below.
                        if (!inFinderArea) {
                            qrPainter.onDarkModule()
                            // Cells of any type other than DarkPixel or LightPixel, such as Logo,
                            // add to neither layer, which leaves the logo area empty.
                            if (matrix.get(x, y) == QrPixelType.DarkPixel) {
                                darkPath.rewind()
                                darkShape.build(darkPath, moduleSize, neighbors)
                                darkLayer.addPath(darkPath, Offset(x * moduleSize, y * moduleSize))
                            } else {
                                qrPainter.onLightModule()
                                if (matrix.get(x, y) == QrPixelType.LightPixel) {
                                    lightPath.rewind()
                                    lightShape.build(lightPath, moduleSize, neighbors)
                                    lightLayer.addPath(lightPath, Offset(x * moduleSize, y * moduleSize))
                                }
                            }
                        }
                    }
                }
                qrPainter.onDarkModule()
                qrPainter.onLightModule()
                qrPainter.onLightModule()
                val colors = options.colors
                // The light layer is painted first and the dark layer over it; both brushes are
                // sized to the full matrix span, matrixSize * moduleSize.
                drawScope.drawPath(lightLayer, colors.light.toBrush(matrixSize * moduleSize, QrNeighbors.Empty))
                qrPainter.onDarkModule()
                drawScope.drawPath(darkLayer, colors.dark.toBrush(matrixSize * moduleSize, QrNeighbors.Empty))
                if (!isSpecified(options.colors.frame)) {
                    qrPainter.onDarkModule()
                } else {
                    // With a custom frame colour, each frame is drawn separately at framePositions
                    // with the frame brush, above both module layers.
                    val frameBrush = qrPainter.brushFor(colors.frame, moduleSize)
                    val customFramePath = CachedPathProvider(
                        ShapePathFactory(Path(), options.shapes.frame, frameSize), Ref.IntRef(), qrPainter, frameSize
                    )
                    // The canvas is translated to each position so the cached path, built at the
                    // origin, is drawn in place.
                    for (position in qrPainter.framePositions) {
                        val left = position.first.toFloat() * moduleSize
                        val top = position.second.toFloat() * moduleSize
                        drawScope.translate(left, top) {
                            drawPath(customFramePath(), frameBrush.factory())
                        }
                    }
                }
                // Custom-coloured balls are drawn after the frames, so they lie above them.
                if (!isSpecified(options.colors.ball)) {
                    qrPainter.onDarkModule()
                } else {
                    val ballBrush = qrPainter.brushFor(colors.ball, moduleSize)
                    val customBallPath = CachedPathProvider(
                        ShapePathFactory(Path(), options.shapes.ball, ballSize), Ref.IntRef(), qrPainter, ballSize
                    )
                    for (position in qrPainter.ballPositions) {
                        val left = position.first.toFloat() * moduleSize
                        val top = position.second.toFloat() * moduleSize
                        drawScope.translate(left, top) {
                            drawPath(customBallPath(), ballBrush.factory())
                        }
                    }
                }
                qrPainter.codeSize(drawScope).width
                val logoPainter = logo.painter
                if (logoPainter != null) {
                    // The logo is centred on the canvas, takes the logo size and is drawn
                    // last, so it lies above every module.
                    val logoDrawSize = qrPainter.codeSize(drawScope) * logo.size
                    val left = drawScope.center.x - logoDrawSize.width / 2f
                    val top = drawScope.center.y - logoDrawSize.height / 2f
                    drawScope.translate(left, top) {
                        with(logoPainter) {
                            // The logo is drawn at full alpha and with no colour filter.
                            draw(logoDrawSize, 1f, null)
                        }
                    }
                }
                Unit
            }
            2 -> {
                val action = arg as LoginAction
                val model = target as LoginViewModel
                // Submitting launches LoginSubmission on the model's dispatcher; password and
                // phone changes each replace one field of the state; any other action is ignored.
                if (action is SubmitClicked) {
                    model.viewModelScope.launch(model.dispatcher, block = LoginSubmission(model, null))
                } else {
                    val state = model.uiState
                    if (action is PasswordChanged) {
                        state.value = state.value.copy(password = action.password)
                    } else if (action is PhoneChanged) {
                        state.value = state.value.copy(phone = action.phone)
                    }
                }
                Unit
            }
            3 -> {
                // Target is another DispatchLambda, so the typed phone text is wrapped in
                // PhoneChanged and handled by whatever branch that instance's id selects.
                val phone = arg as String
                (target as DispatchLambda).invoke(PhoneChanged(phone))
                Unit
            }
            4 -> {
                val active = arg as Boolean
                val model = target as AccessDoorViewModel
                // Each true value cancels all tracked jobs before launching a new request, so
                // after this branch jobs holds exactly one job; false does nothing.
                if (active) {
                    for (job in model.jobs) {
                        job.cancel(null)
                    }
                    model.jobs = emptyList()
                    val job = model.viewModelScope.launch(model.dispatcher, block = DoorAccessRequest(model, null))
                    model.jobs = model.jobs + job
                }
                Unit
            }
            5 -> {
                val fqName = arg as FqName
                val provider = target as AbstractDeserializedPackageFragmentProvider
                // Returns the package fragment for the name, initialised with the provider's
                // components, or null when no package is found.
                provider.findPackage(fqName)?.apply { initialize(provider.components) }
            }
            6 -> {
                val key = arg as ClassLookupKey
                val deserializer = target as ClassDeserializer
                val components = deserializer.components
                val classId = key.classId
                // Lookup order matters: fictitious class factories win first, then the block list
                // returns null, then class data comes from the key itself or else from the class
                // data finder.
                for (factory in components.fictitiousClassDescriptorFactories) {
                    val created = factory.createClass(classId)
                    if (created != null) {
                        return created
                    }
                }
                if (ClassDeserializer.BLACK_LIST.contains(classId)) {
                    return null
                }
                val classData = key.classData ?: components.classDataFinder.findClassData(classId) ?: return null
                val outerClassId = classId.outerClassId
                val metadataVersion = classData.metadataVersion
                val nameResolver = classData.nameResolver
                val classProto = classData.classProto
                val context: DeserializationContext
                // A top-level class takes the first package fragment that is either not
                // deserialized or declares a top-level class with this short name; if none
                // qualifies the result is null.
                if (outerClassId == null) {
                    val packageFqName = classId.packageFqName
                    val fragment: PackageFragmentDescriptor = components.packageFragmentProvider.packageFragments(packageFqName)
                        .firstOrNull { it !is DeserializedPackageFragment || it.hasTopLevelClass(classId.shortClassName) }
                        ?: return null
                    context = deserializer.components.createContext(
                        fragment,
                        nameResolver,
                        TypeTable(classProto.typeTable),
                        VersionRequirementTable.create(classProto.versionRequirementTable),
                        metadataVersion,
                        null
                    )
                } else {
                    // A nested class first deserializes its outer class through the same
                    // deserializer and reuses its context; it returns null when the outer class is
                    // not a DeserializedClassDescriptor or does not declare this nested class.
                    val outerClass = deserializer.deserializeClass(outerClassId, null) as? DeserializedClassDescriptor
                        ?: return null
                    if (!outerClass.hasNestedClass(classId.shortClassName)) {
                        return null
                    }
                    context = outerClass.c
                }
                DeserializedClassDescriptor(context, classProto, nameResolver, metadataVersion, classData.sourceElement)
            }
            7 -> {
                val scope = arg as GraphicsLayerScope
                val params = target as ModifierLayerParams
                // NaN marks an unset value. If only one pivot is set, the other defaults to 0.5,
                // so pivotX 0 with pivotY NaN gives TransformOrigin(0, 0.5); if both are NaN the
                // origin is left unchanged.
                if (!params.pivotX.isNaN() || !params.pivotY.isNaN()) {
                    scope.transformOrigin = TransformOrigin(
                        if (params.pivotX.isNaN()) 0.5f else params.pivotX,
                        if (!params.pivotY.isNaN()) params.pivotY else 0.5f
                    )
                }
                if (!params.rotationX.isNaN()) {
                    scope.rotationX = params.rotationX
                }
                if (!params.rotationY.isNaN()) {
                    scope.rotationY = params.rotationY
                }
                if (!params.rotationZ.isNaN()) {
                    scope.rotationZ = params.rotationZ
                }
                if (!params.translationX.isNaN()) {
                    scope.translationX = params.translationX
                }
                if (!params.translationY.isNaN()) {
                    scope.translationY = params.translationY
                }
                if (!params.elevation.isNaN()) {
                    scope.shadowElevation = params.elevation
                }
                // Scale follows the same rule, with 1 as the default for the unset axis.
                if (!params.scaleX.isNaN() || !params.scaleY.isNaN()) {
                    scope.scaleX = if (params.scaleX.isNaN()) 1f else params.scaleX
                    scope.scaleY = if (params.scaleY.isNaN()) 1f else params.scaleY
                }
                if (!params.alpha.isNaN()) {
                    scope.alpha = params.alpha
                }
                Unit
            }
            8 -> {
                // The map is only type-checked; its contents are not read, and Received is passed
                // on regardless.
                arg as Map<*, *>
                (target as ResultHandler).invoke(ResultAction.Received)
                Unit
            }
            9 -> {
                val code = arg as String
                val model = target as SmsVerificationCodeViewModel
                // Each submitted code launches a CodeVerification coroutine on the model's
                // dispatcher, passing the code and true.
                model.viewModelScope.launch(model.dispatcher, block = CodeVerification(model, true, code, null))
                Unit
            }
            10 -> {
                val refiner = arg as KotlinTypeRefiner
                val constructor = target as IntersectionTypeConstructor
                var changed = false
                // changed is set while mapping each element, so it is true exactly when
                // intersectedTypes is non-empty; an empty list returns the original constructor's
                // type.
                val refinedTypes = constructor.intersectedTypes.map {
                    changed = true
                    it.refine(refiner)
                }
                var refined: IntersectionTypeConstructor? = null
                if (changed) {
                    // The alternative type, when present, is refined with the same refiner and
                    // attached to the new constructor.
                    val refinedAlternative: KotlinType? = constructor.alternativeType?.refine(refiner)
                    refined = IntersectionTypeConstructor(refinedTypes).setAlternative(refinedAlternative)
                }
                (refined ?: constructor).createType()
            }
            11 -> {
                val key = arg as ErasureKey
                val typeParameter = key.typeParameter
                val eraser = target as TypeParameterUpperBoundEraser
                val typeAttr = key.typeAttr
                val visited = typeAttr.visitedTypeParameters
                // Visited parameters guard against cycles: a type parameter already being erased
                // yields the default type instead of recursing again.
                if (visited != null && visited.contains(typeParameter.original)) {
                    return eraser.getDefaultType(typeAttr)
                }
                val defaultType = typeParameter.defaultType
                val parametersInBounds = defaultType.extractTypeParametersFromUpperBounds(visited)
                // Each type parameter found in the upper bounds maps to a star projection if
                // already visited, or else to a projection of its recursively erased bound, with
                // the current parameter added to the visited set.
                val erasedParameters = parametersInBounds.associate {
                    val projection = if (visited != null && visited.contains(it)) {
                        TypeUtils.makeStarProjection(it, typeAttr)
                    } else {
                        val erasedBound = eraser.getErasedUpperBound(it, typeAttr.withNewVisitedTypeParameter(typeParameter))
                        eraser.projectionComputer.computeProjection(it, typeAttr, eraser, erasedBound)
                    }
                    it.typeConstructor to projection
                }
                val substitutor = TypeSubstitutor.create(TypeConstructorSubstitution.createByConstructorsMap(erasedParameters))
                val upperBounds = typeParameter.upperBounds
                val erasedUpperBounds = eraser.getErasedUpperBounds(substitutor, upperBounds, typeAttr)
                // Exactly one erased bound is returned; more than one throws
                // IllegalArgumentException, and none falls back to the default type.
                if (erasedUpperBounds.isNotEmpty()) {
                    if (erasedUpperBounds.size != 1) {
                        throw IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds")
                    }
                    erasedUpperBounds.single()
                } else {
                    eraser.getDefaultType(typeAttr)
                }
            }
            12 -> {
                val country = arg as CountryUiModel
                val viewModel = (target as DeliveryAddresseeCreationFragment).viewModel
                // Only the country field of the UI state is replaced, using update on the state
                // flow.
                viewModel.uiState.update { it.copy(country = country) }
                Unit
            }
            13 -> {
                val scope = arg as ContentDrawScope
                (target as BehindDrawer).invoke(scope)
                scope.drawContent()
                Unit
            }
            14 -> {
                val scope = arg as GraphicsLayerScope
                val element = target as ShadowGraphicsLayerElement
                // Elevation is converted to pixels with the layer scope's density.
                scope.shadowElevation = with(scope) { element.elevation.toPx() }
                scope.shape = element.shape
                scope.clip = element.clip
                scope.ambientShadowColor = element.ambientColor
                scope.spotShadowColor = element.spotColor
                Unit
            }
            15 -> {
                val key = arg as String
                val pattern = target as DeepLinkPattern
                val pathArguments = pattern.pathArguments
                val queryArguments = ArrayList<String>()
                // Argument names of every query parameter are flattened into one list before the
                // check.
                for (parameter in pattern.queryArguments.values) {
                    queryArguments.addAll(parameter.arguments)
                }
                // True when the key is not a path, query or fragment argument name: with path [id]
                // and query argument [term], the key term gives false and page gives true.
                !(pathArguments + queryArguments + pattern.fragmentArguments).contains(key)
            }
            16 -> {
                val config = arg as LoggingConfig
                // The config always gets the Data level and the LogSink bound in target.
                config.level = LogLevel.Data
                config.logger = target as LogSink
                Unit
            }
            17 -> {
                val entry = arg as BackStackEntry
                val factory = target as EntryFactory
                // Each back stack entry produces a new EntryEffect built with 3, the factory and
                // that entry.
                EntryEffect(3, factory, entry)
            }
            18 -> {
                val scope = arg as GraphicsLayerScope
                val modifier = target as SimpleGraphicsLayerModifier
                scope.scaleX = modifier.scaleX
                scope.scaleY = modifier.scaleY
                scope.alpha = modifier.alpha
                scope.translationX = modifier.translationX
                scope.translationY = modifier.translationY
                scope.shadowElevation = modifier.shadowElevation
                scope.rotationX = modifier.rotationX
                scope.rotationY = modifier.rotationY
                scope.rotationZ = modifier.rotationZ
                scope.cameraDistance = modifier.cameraDistance
                scope.transformOrigin = modifier.transformOrigin
                scope.shape = modifier.shape
                scope.clip = modifier.clip
                // Every layer property is copied from the modifier except the render effect, which
                // is always cleared.
                scope.renderEffect = null
                scope.ambientShadowColor = modifier.ambientShadowColor
                scope.spotShadowColor = modifier.spotShadowColor
                scope.compositingStrategy = modifier.compositingStrategy
                Unit
            }
            19 -> {
                arg as String
                (target as TypeRegistry).idCounter.getAndIncrement()
            }
            // Identity, not equality, is compared, so a collection that contains itself prints a
            // marker instead of recursing into its own toString.
            20 -> if (arg !== target as ElementSet) arg.toString() else "(this)"
            21 -> if (arg !== target as ElementList) arg.toString() else "(this)"
            22 -> if (arg === target as AbstractCollection<*>) "(this Collection)" else arg.toString()
            else -> {
                // Formats one entry as key=value, printing (this Map) for a key or value that is
                // the map itself; an entry whose value is the map prints as a=(this Map).
                val entry = arg as Map.Entry<*, *>
                val map = target as AbstractMap<*, *>
                val builder = StringBuilder()
                val key = entry.key
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
        }
    }
}
