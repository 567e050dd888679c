package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltApplication;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltContext;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltEcu;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IPduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IAppOsTaskProxyToEcuTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IOsTaskProxy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInCompositionSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInCompositionToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoEllipticCurveProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoSignatureScheme;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecGlobalKayProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecKayParticipant;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecParticipantSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsConnectionGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuiteProps;

import java.util.Set;

/**
 * Declares accessors, adders, removers and optionality checks for the collections of many element
 * types, both for source elements and for the plain collections.
 */
public interface ICollection extends IEntity, IIdentifiable {

    // === ISecurityEventContextProps ===

    void addSecurityEventContextProps(ISecurityEventContextProps securityEventContextProps) throws TresosDBException;

    /**
     * Unlike every other group in this interface, this one declares no getter and no
     * source-element variants, so elements added through it cannot be read back through this
     * interface.
     */
    void removeSecurityEventContextProps(ISecurityEventContextProps securityEventContextProps) throws TresosDBException;

    /**
     * This check takes no argument, so its answer cannot depend on which element is later passed
     * to the adder or remover.
     */
    boolean isSecurityEventContextPropsOptional();

    // === IPduActivationRoutingGroup ===

    Set<? extends IPduActivationRoutingGroup> getSourceElementPduActivationRoutingGroups();

    /**
     * The source-element methods and the plain methods take the same element type but are separate
     * pairs. Nothing in these signatures makes an element added here appear in
     * getPduActivationRoutingGroups, or the reverse, so each set is changed only through its own
     * adder and remover.
     */
    void addSourceElementPduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup) throws TresosDBException;

    /**
     * The remover throws TresosDBException just as the adder does, so code that undoes an earlier
     * add must also handle a failed remove.
     */
    void removeSourceElementPduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup) throws TresosDBException;

    /**
     * The optional checks take no element and declare no exception, so they can be asked before
     * any add or remove without a try block.
     */
    boolean isSourceElementPduActivationRoutingGroupOptional();

    /**
     * The wildcard return type lets callers iterate the result, but the compiler allows only null
     * to be added to it, so every change must go through the add and remove methods. Because it is
     * a Set, it holds each element at most once, as judged by that element's equals.
     */
    Set<? extends IPduActivationRoutingGroup> getPduActivationRoutingGroups();

    /**
     * The adder throws the checked TresosDBException, so every caller must catch or declare it.
     * The getters and optional checks declare no exception.
     */
    void addPduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup) throws TresosDBException;

    void removePduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup) throws TresosDBException;

    boolean isPduActivationRoutingGroupOptional();

    // === IEventHandler ===

    Set<? extends IEventHandler> getSourceElementEventHandlers();

    /**
     * This group and every group after it repeat the eight-method layout of the group above: a
     * source-element getter, adder, remover and optional check, then the same four for the plain
     * collection. The rules noted there hold here too.
     */
    void addSourceElementEventHandler(IEventHandler eventHandler) throws TresosDBException;

    void removeSourceElementEventHandler(IEventHandler eventHandler) throws TresosDBException;

    boolean isSourceElementEventHandlerOptional();

    /**
     * As with the other plain getters, the declared type is Set<? extends IEventHandler>, so a
     * subtype's set can be returned without copying it into a Set<IEventHandler>.
     */
    Set<? extends IEventHandler> getEventHandlers();

    void addEventHandler(IEventHandler eventHandler) throws TresosDBException;

    void removeEventHandler(IEventHandler eventHandler) throws TresosDBException;

    boolean isEventHandlerOptional();

    // === ICryptoEllipticCurveProps ===

    Set<? extends ICryptoEllipticCurveProps> getSourceElementCryptoEllipticCurvePropss();

    void addSourceElementCryptoEllipticCurveProps(ICryptoEllipticCurveProps cryptoEllipticCurveProps) throws TresosDBException;

    void removeSourceElementCryptoEllipticCurveProps(ICryptoEllipticCurveProps cryptoEllipticCurveProps) throws TresosDBException;

    boolean isSourceElementCryptoEllipticCurvePropsOptional();

    Set<? extends ICryptoEllipticCurveProps> getCryptoEllipticCurvePropss();

    void addCryptoEllipticCurveProps(ICryptoEllipticCurveProps cryptoEllipticCurveProps) throws TresosDBException;

    void removeCryptoEllipticCurveProps(ICryptoEllipticCurveProps cryptoEllipticCurveProps) throws TresosDBException;

    boolean isCryptoEllipticCurvePropsOptional();

    // === ICryptoSignatureScheme ===

    Set<? extends ICryptoSignatureScheme> getSourceElementCryptoSignatureSchemes();

    void addSourceElementCryptoSignatureScheme(ICryptoSignatureScheme cryptoSignatureScheme) throws TresosDBException;

    void removeSourceElementCryptoSignatureScheme(ICryptoSignatureScheme cryptoSignatureScheme) throws TresosDBException;

    boolean isSourceElementCryptoSignatureSchemeOptional();

    Set<? extends ICryptoSignatureScheme> getCryptoSignatureSchemes();

    void addCryptoSignatureScheme(ICryptoSignatureScheme cryptoSignatureScheme) throws TresosDBException;

    void removeCryptoSignatureScheme(ICryptoSignatureScheme cryptoSignatureScheme) throws TresosDBException;

    boolean isCryptoSignatureSchemeOptional();

    // === ITlsConnectionGroup ===

    Set<? extends ITlsConnectionGroup> getSourceElementTlsConnectionGroups();

    void addSourceElementTlsConnectionGroup(ITlsConnectionGroup tlsConnectionGroup) throws TresosDBException;

    void removeSourceElementTlsConnectionGroup(ITlsConnectionGroup tlsConnectionGroup) throws TresosDBException;

    boolean isSourceElementTlsConnectionGroupOptional();

    Set<? extends ITlsConnectionGroup> getTlsConnectionGroups();

    void addTlsConnectionGroup(ITlsConnectionGroup tlsConnectionGroup) throws TresosDBException;

    void removeTlsConnectionGroup(ITlsConnectionGroup tlsConnectionGroup) throws TresosDBException;

    boolean isTlsConnectionGroupOptional();

    // === ITlsCryptoCipherSuiteProps ===

    Set<? extends ITlsCryptoCipherSuiteProps> getSourceElementTlsCryptoCipherSuitePropss();

    void addSourceElementTlsCryptoCipherSuiteProps(ITlsCryptoCipherSuiteProps tlsCryptoCipherSuiteProps) throws TresosDBException;

    void removeSourceElementTlsCryptoCipherSuiteProps(ITlsCryptoCipherSuiteProps tlsCryptoCipherSuiteProps) throws TresosDBException;

    boolean isSourceElementTlsCryptoCipherSuitePropsOptional();

    Set<? extends ITlsCryptoCipherSuiteProps> getTlsCryptoCipherSuitePropss();

    void addTlsCryptoCipherSuiteProps(ITlsCryptoCipherSuiteProps tlsCryptoCipherSuiteProps) throws TresosDBException;

    void removeTlsCryptoCipherSuiteProps(ITlsCryptoCipherSuiteProps tlsCryptoCipherSuiteProps) throws TresosDBException;

    boolean isTlsCryptoCipherSuitePropsOptional();

    // === IAppOsTaskProxyToEcuTaskProxyMapping ===

    Set<? extends IAppOsTaskProxyToEcuTaskProxyMapping> getSourceElementAppOsTaskProxyToEcuTaskProxyMappings();

    void addSourceElementAppOsTaskProxyToEcuTaskProxyMapping(IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping) throws TresosDBException;

    void removeSourceElementAppOsTaskProxyToEcuTaskProxyMapping(IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping) throws TresosDBException;

    boolean isSourceElementAppOsTaskProxyToEcuTaskProxyMappingOptional();

    Set<? extends IAppOsTaskProxyToEcuTaskProxyMapping> getAppOsTaskProxyToEcuTaskProxyMappings();

    void addAppOsTaskProxyToEcuTaskProxyMapping(IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping) throws TresosDBException;

    void removeAppOsTaskProxyToEcuTaskProxyMapping(IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping) throws TresosDBException;

    boolean isAppOsTaskProxyToEcuTaskProxyMappingOptional();

    // === IRteEventInCompositionSeparation ===

    Set<? extends IRteEventInCompositionSeparation> getSourceElementRteEventInCompositionSeparations();

    void addSourceElementRteEventInCompositionSeparation(IRteEventInCompositionSeparation rteEventInCompositionSeparation) throws TresosDBException;

    void removeSourceElementRteEventInCompositionSeparation(IRteEventInCompositionSeparation rteEventInCompositionSeparation) throws TresosDBException;

    boolean isSourceElementRteEventInCompositionSeparationOptional();

    Set<? extends IRteEventInCompositionSeparation> getRteEventInCompositionSeparations();

    void addRteEventInCompositionSeparation(IRteEventInCompositionSeparation rteEventInCompositionSeparation) throws TresosDBException;

    void removeRteEventInCompositionSeparation(IRteEventInCompositionSeparation rteEventInCompositionSeparation) throws TresosDBException;

    boolean isRteEventInCompositionSeparationOptional();

    // === IRteEventInCompositionToOsTaskProxyMapping ===

    Set<? extends IRteEventInCompositionToOsTaskProxyMapping> getSourceElementRteEventInCompositionToOsTaskProxyMappings();

    void addSourceElementRteEventInCompositionToOsTaskProxyMapping(IRteEventInCompositionToOsTaskProxyMapping rteEventInCompositionToOsTaskProxyMapping) throws TresosDBException;

    void removeSourceElementRteEventInCompositionToOsTaskProxyMapping(IRteEventInCompositionToOsTaskProxyMapping rteEventInCompositionToOsTaskProxyMapping) throws TresosDBException;

    boolean isSourceElementRteEventInCompositionToOsTaskProxyMappingOptional();

    Set<? extends IRteEventInCompositionToOsTaskProxyMapping> getRteEventInCompositionToOsTaskProxyMappings();

    void addRteEventInCompositionToOsTaskProxyMapping(IRteEventInCompositionToOsTaskProxyMapping rteEventInCompositionToOsTaskProxyMapping) throws TresosDBException;

    void removeRteEventInCompositionToOsTaskProxyMapping(IRteEventInCompositionToOsTaskProxyMapping rteEventInCompositionToOsTaskProxyMapping) throws TresosDBException;

    boolean isRteEventInCompositionToOsTaskProxyMappingOptional();

    // === IRteEventInSystemSeparation ===

    Set<? extends IRteEventInSystemSeparation> getSourceElementRteEventInSystemSeparations();

    void addSourceElementRteEventInSystemSeparation(IRteEventInSystemSeparation rteEventInSystemSeparation) throws TresosDBException;

    void removeSourceElementRteEventInSystemSeparation(IRteEventInSystemSeparation rteEventInSystemSeparation) throws TresosDBException;

    boolean isSourceElementRteEventInSystemSeparationOptional();

    Set<? extends IRteEventInSystemSeparation> getRteEventInSystemSeparations();

    void addRteEventInSystemSeparation(IRteEventInSystemSeparation rteEventInSystemSeparation) throws TresosDBException;

    void removeRteEventInSystemSeparation(IRteEventInSystemSeparation rteEventInSystemSeparation) throws TresosDBException;

    boolean isRteEventInSystemSeparationOptional();

    // === IRteEventInSystemToOsTaskProxyMapping ===

    Set<? extends IRteEventInSystemToOsTaskProxyMapping> getSourceElementRteEventInSystemToOsTaskProxyMappings();

    void addSourceElementRteEventInSystemToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventInSystemToOsTaskProxyMapping) throws TresosDBException;

    void removeSourceElementRteEventInSystemToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventInSystemToOsTaskProxyMapping) throws TresosDBException;

    boolean isSourceElementRteEventInSystemToOsTaskProxyMappingOptional();

    Set<? extends IRteEventInSystemToOsTaskProxyMapping> getRteEventInSystemToOsTaskProxyMappings();

    void addRteEventInSystemToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventInSystemToOsTaskProxyMapping) throws TresosDBException;

    void removeRteEventInSystemToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventInSystemToOsTaskProxyMapping) throws TresosDBException;

    boolean isRteEventInSystemToOsTaskProxyMappingOptional();

    // === ISwComponentMappingConstraints ===

    Set<? extends ISwComponentMappingConstraints> getSourceElementSwComponentMappingConstraintss();

    void addSourceElementSwComponentMappingConstraints(ISwComponentMappingConstraints swComponentMappingConstraints) throws TresosDBException;

    void removeSourceElementSwComponentMappingConstraints(ISwComponentMappingConstraints swComponentMappingConstraints) throws TresosDBException;

    boolean isSourceElementSwComponentMappingConstraintsOptional();

    Set<? extends ISwComponentMappingConstraints> getSwComponentMappingConstraintss();

    void addSwComponentMappingConstraints(ISwComponentMappingConstraints swComponentMappingConstraints) throws TresosDBException;

    void removeSwComponentMappingConstraints(ISwComponentMappingConstraints swComponentMappingConstraints) throws TresosDBException;

    boolean isSwComponentMappingConstraintsOptional();

    // === IOsTaskProxy ===

    Set<? extends IOsTaskProxy> getSourceElementOsTaskProxys();

    void addSourceElementOsTaskProxy(IOsTaskProxy osTaskProxy) throws TresosDBException;

    void removeSourceElementOsTaskProxy(IOsTaskProxy osTaskProxy) throws TresosDBException;

    boolean isSourceElementOsTaskProxyOptional();

    Set<? extends IOsTaskProxy> getOsTaskProxys();

    void addOsTaskProxy(IOsTaskProxy osTaskProxy) throws TresosDBException;

    void removeOsTaskProxy(IOsTaskProxy osTaskProxy) throws TresosDBException;

    boolean isOsTaskProxyOptional();

    // === IDiagnosticDebounceAlgorithmProps ===

    Set<? extends IDiagnosticDebounceAlgorithmProps> getSourceElementDiagnosticDebounceAlgorithmPropss();

    void addSourceElementDiagnosticDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps) throws TresosDBException;

    void removeSourceElementDiagnosticDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps) throws TresosDBException;

    boolean isSourceElementDiagnosticDebounceAlgorithmPropsOptional();

    Set<? extends IDiagnosticDebounceAlgorithmProps> getDiagnosticDebounceAlgorithmPropss();

    void addDiagnosticDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps) throws TresosDBException;

    void removeDiagnosticDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps) throws TresosDBException;

    boolean isDiagnosticDebounceAlgorithmPropsOptional();

    // === IDltApplication ===

    Set<? extends IDltApplication> getSourceElementDltApplications();

    void addSourceElementDltApplication(IDltApplication dltApplication) throws TresosDBException;

    void removeSourceElementDltApplication(IDltApplication dltApplication) throws TresosDBException;

    boolean isSourceElementDltApplicationOptional();

    Set<? extends IDltApplication> getDltApplications();

    void addDltApplication(IDltApplication dltApplication) throws TresosDBException;

    void removeDltApplication(IDltApplication dltApplication) throws TresosDBException;

    boolean isDltApplicationOptional();

    // === IDltEcu ===

    Set<? extends IDltEcu> getSourceElementDltEcus();

    void addSourceElementDltEcu(IDltEcu dltEcu) throws TresosDBException;

    void removeSourceElementDltEcu(IDltEcu dltEcu) throws TresosDBException;

    boolean isSourceElementDltEcuOptional();

    Set<? extends IDltEcu> getDltEcus();

    void addDltEcu(IDltEcu dltEcu) throws TresosDBException;

    void removeDltEcu(IDltEcu dltEcu) throws TresosDBException;

    boolean isDltEcuOptional();

    // === ILogAndTraceMessageCollectionSet ===

    Set<? extends ILogAndTraceMessageCollectionSet> getSourceElementLogAndTraceMessageCollectionSets();

    void addSourceElementLogAndTraceMessageCollectionSet(ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet) throws TresosDBException;

    void removeSourceElementLogAndTraceMessageCollectionSet(ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet) throws TresosDBException;

    boolean isSourceElementLogAndTraceMessageCollectionSetOptional();

    Set<? extends ILogAndTraceMessageCollectionSet> getLogAndTraceMessageCollectionSets();

    void addLogAndTraceMessageCollectionSet(ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet) throws TresosDBException;

    void removeLogAndTraceMessageCollectionSet(ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet) throws TresosDBException;

    boolean isLogAndTraceMessageCollectionSetOptional();

    // === IDltContext ===

    Set<? extends IDltContext> getSourceElementDltContexts();

    void addSourceElementDltContext(IDltContext dltContext) throws TresosDBException;

    void removeSourceElementDltContext(IDltContext dltContext) throws TresosDBException;

    boolean isSourceElementDltContextOptional();

    Set<? extends IDltContext> getDltContexts();

    void addDltContext(IDltContext dltContext) throws TresosDBException;

    void removeDltContext(IDltContext dltContext) throws TresosDBException;

    boolean isDltContextOptional();

    // === IImplementationDataTypeElement ===

    Set<? extends IImplementationDataTypeElement> getSourceElementImplementationDataTypeElements();

    void addSourceElementImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement) throws TresosDBException;

    void removeSourceElementImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement) throws TresosDBException;

    boolean isSourceElementImplementationDataTypeElementOptional();

    Set<? extends IImplementationDataTypeElement> getImplementationDataTypeElements();

    void addImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement) throws TresosDBException;

    void removeImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement) throws TresosDBException;

    boolean isImplementationDataTypeElementOptional();

    // === IMacSecGlobalKayProps ===

    Set<? extends IMacSecGlobalKayProps> getSourceElementMacSecGlobalKayPropss();

    void addSourceElementMacSecGlobalKayProps(IMacSecGlobalKayProps macSecGlobalKayProps) throws TresosDBException;

    void removeSourceElementMacSecGlobalKayProps(IMacSecGlobalKayProps macSecGlobalKayProps) throws TresosDBException;

    boolean isSourceElementMacSecGlobalKayPropsOptional();

    Set<? extends IMacSecGlobalKayProps> getMacSecGlobalKayPropss();

    void addMacSecGlobalKayProps(IMacSecGlobalKayProps macSecGlobalKayProps) throws TresosDBException;

    void removeMacSecGlobalKayProps(IMacSecGlobalKayProps macSecGlobalKayProps) throws TresosDBException;

    boolean isMacSecGlobalKayPropsOptional();

    // === IMacSecKayParticipant ===

    Set<? extends IMacSecKayParticipant> getSourceElementMacSecKayParticipants();

    void addSourceElementMacSecKayParticipant(IMacSecKayParticipant macSecKayParticipant) throws TresosDBException;

    void removeSourceElementMacSecKayParticipant(IMacSecKayParticipant macSecKayParticipant) throws TresosDBException;

    boolean isSourceElementMacSecKayParticipantOptional();

    Set<? extends IMacSecKayParticipant> getMacSecKayParticipants();

    void addMacSecKayParticipant(IMacSecKayParticipant macSecKayParticipant) throws TresosDBException;

    void removeMacSecKayParticipant(IMacSecKayParticipant macSecKayParticipant) throws TresosDBException;

    boolean isMacSecKayParticipantOptional();

    // === IMacSecParticipantSet ===

    Set<? extends IMacSecParticipantSet> getSourceElementMacSecParticipantSets();

    void addSourceElementMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet) throws TresosDBException;

    void removeSourceElementMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet) throws TresosDBException;

    boolean isSourceElementMacSecParticipantSetOptional();

    Set<? extends IMacSecParticipantSet> getMacSecParticipantSets();

    void addMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet) throws TresosDBException;

    void removeMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet) throws TresosDBException;

    boolean isMacSecParticipantSetOptional();

    // === IDiagnosticParameterIdent ===

    Set<? extends IDiagnosticParameterIdent> getSourceElementDiagnosticParameterIdents();

    void addSourceElementDiagnosticParameterIdent(IDiagnosticParameterIdent diagnosticParameterIdent) throws TresosDBException;

    void removeSourceElementDiagnosticParameterIdent(IDiagnosticParameterIdent diagnosticParameterIdent) throws TresosDBException;

    boolean isSourceElementDiagnosticParameterIdentOptional();

    Set<? extends IDiagnosticParameterIdent> getDiagnosticParameterIdents();

    void addDiagnosticParameterIdent(IDiagnosticParameterIdent diagnosticParameterIdent) throws TresosDBException;

    void removeDiagnosticParameterIdent(IDiagnosticParameterIdent diagnosticParameterIdent) throws TresosDBException;

    boolean isDiagnosticParameterIdentOptional();

    // === IDiagnosticParameterElement ===

    Set<? extends IDiagnosticParameterElement> getSourceElementDiagnosticParameterElements();

    void addSourceElementDiagnosticParameterElement(IDiagnosticParameterElement diagnosticParameterElement) throws TresosDBException;

    void removeSourceElementDiagnosticParameterElement(IDiagnosticParameterElement diagnosticParameterElement) throws TresosDBException;

    boolean isSourceElementDiagnosticParameterElementOptional();

    Set<? extends IDiagnosticParameterElement> getDiagnosticParameterElements();

    void addDiagnosticParameterElement(IDiagnosticParameterElement diagnosticParameterElement) throws TresosDBException;

    void removeDiagnosticParameterElement(IDiagnosticParameterElement diagnosticParameterElement) throws TresosDBException;

    boolean isDiagnosticParameterElementOptional();

}
