package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection;

import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationshipSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptComponent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntityEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutionContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptServicePoint;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IPossibleErrorReaction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutineSubfunction;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionInhibitSource;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IStaticSocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.generalpurposeconnection.IGeneralPurposeConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceCertificate;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpChannel;

import java.util.Set;

/**
 * Groups model elements by role. Each role has a Set getter, add and remove methods that can fail
 * with TresosDBException, and an isXOptional flag. When the flag is false the role holds zero or
 * one member; when it is true it holds any number. Most getters return Set<? extends X>, so the
 * compiler rejects adding elements through the returned set, and changes go through the add and
 * remove methods. Several element types appear twice, once plain and once with a SourceElement
 * prefix. These are separate accessor families, so choose by role, because the element type alone
 * does not pick one.
 */
public interface ICollection extends IEntity, IIdentifiable {

  /**
   * @return If this is false, EITHER exactly one or zero SecureCommunicationPropss 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary SecureCommunicationPropss can be a member of this Collection.
   */
   boolean isSecureCommunicationPropsSetOptional();

   /**
    * TransformationPropss held by this collection. As a Set it holds no two equal members, and its
    * size is limited to one when isTransformationPropsOptional returns false.
    */
   Set<? extends ITransformationProps> getTransformationPropss();

  /**
   * @param transformationProps 
   * A single TransformationProps to be assigned to this Collection.
   */
   void addTransformationProps(ITransformationProps transformationProps) throws TresosDBException;

  /**
   * @param transformationProps 
   * A single TransformationProps to be unassigned from this Collection.
   */
   void removeTransformationProps(ITransformationProps transformationProps) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero TransformationPropss 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary TransformationPropss can be a member of this Collection.
   */
   boolean isTransformationPropsOptional();

   /**
    * TransformationPropsSets in this collection. This role is separate from
    * getTransformationPropss, and each has its own optional flag.
    */
   Set<? extends ITransformationPropsSet> getTransformationPropsSets();

  /**
   * @param transformationPropsSet 
   * A single TransformationPropsSet to be assigned to this Collection.
   */
   void addTransformationPropsSet(ITransformationPropsSet transformationPropsSet) throws TresosDBException;

  /**
   * @param transformationPropsSet 
   * A single TransformationPropsSet to be unassigned from this Collection.
   */
   void removeTransformationPropsSet(ITransformationPropsSet transformationPropsSet) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero TransformationPropsSets 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary TransformationPropsSets can be a member of this Collection.
   */
   boolean isTransformationPropsSetOptional();

   /**
    * TracedFailures in this collection. The set may be empty in both flag states.
    */
   Set<? extends ITracedFailure> getTracedFailures();

  /**
   * @param tracedFailure 
   * A single TracedFailure to be assigned to this Collection.
   */
   void addTracedFailure(ITracedFailure tracedFailure) throws TresosDBException;

  /**
   * @param tracedFailure 
   * A single TracedFailure to be unassigned from this Collection.
   */
   void removeTracedFailure(ITracedFailure tracedFailure) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero TracedFailures 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary TracedFailures can be a member of this Collection.
   */
   boolean isTracedFailureOptional();

   /**
    * PossibleErrorReactions in this collection. There is at most one when the optional flag is
    * false.
    */
   Set<? extends IPossibleErrorReaction> getPossibleErrorReactions();

  /**
   * @param possibleErrorReaction 
   * A single PossibleErrorReaction to be assigned to this Collection.
   */
   void addPossibleErrorReaction(IPossibleErrorReaction possibleErrorReaction) throws TresosDBException;

  /**
   * @param possibleErrorReaction 
   * A single PossibleErrorReaction to be unassigned from this Collection.
   */
   void removePossibleErrorReaction(IPossibleErrorReaction possibleErrorReaction) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero PossibleErrorReactions 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary PossibleErrorReactions can be a member of this Collection.
   */
   boolean isPossibleErrorReactionOptional();

   /**
    * RptComponents in this collection. Insertion through the returned set does not compile because
    * of the wildcard, so use addRptComponent.
    */
   Set<? extends IRptComponent> getRptComponents();

  /**
   * @param rptComponent 
   * A single RptComponent to be assigned to this Collection.
   */
   void addRptComponent(IRptComponent rptComponent) throws TresosDBException;

  /**
   * @param rptComponent 
   * A single RptComponent to be unassigned from this Collection.
   */
   void removeRptComponent(IRptComponent rptComponent) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero RptComponents 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary RptComponents can be a member of this Collection.
   */
   boolean isRptComponentOptional();

   /**
    * RptExecutionContexts in this collection. The size limit follows
    * isRptExecutionContextOptional.
    */
   Set<? extends IRptExecutionContext> getRptExecutionContexts();

  /**
   * @param rptExecutionContext 
   * A single RptExecutionContext to be assigned to this Collection.
   */
   void addRptExecutionContext(IRptExecutionContext rptExecutionContext) throws TresosDBException;

  /**
   * @param rptExecutionContext 
   * A single RptExecutionContext to be unassigned from this Collection.
   */
   void removeRptExecutionContext(IRptExecutionContext rptExecutionContext) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero RptExecutionContexts 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary RptExecutionContexts can be a member of this Collection.
   */
   boolean isRptExecutionContextOptional();

   /**
    * RptExecutableEntitys in this collection. The plural spelling matches the method family names
    * and must stay consistent with the add, remove and optional methods.
    */
   Set<? extends IRptExecutableEntity> getRptExecutableEntitys();

  /**
   * @param rptExecutableEntity 
   * A single RptExecutableEntity to be assigned to this Collection.
   */
   void addRptExecutableEntity(IRptExecutableEntity rptExecutableEntity) throws TresosDBException;

  /**
   * @param rptExecutableEntity 
   * A single RptExecutableEntity to be unassigned from this Collection.
   */
   void removeRptExecutableEntity(IRptExecutableEntity rptExecutableEntity) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero RptExecutableEntitys 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary RptExecutableEntitys can be a member of this Collection.
   */
   boolean isRptExecutableEntityOptional();

   /**
    * RptExecutableEntityEvents in this collection. There is at most one member when the optional
    * flag is false.
    */
   Set<? extends IRptExecutableEntityEvent> getRptExecutableEntityEvents();

  /**
   * @param rptExecutableEntityEvent 
   * A single RptExecutableEntityEvent to be assigned to this Collection.
   */
   void addRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent) throws TresosDBException;

  /**
   * @param rptExecutableEntityEvent 
   * A single RptExecutableEntityEvent to be unassigned from this Collection.
   */
   void removeRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero RptExecutableEntityEvents 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary RptExecutableEntityEvents can be a member of this Collection.
   */
   boolean isRptExecutableEntityEventOptional();

   /**
    * RptServicePoints in this collection. This role may be empty.
    */
   Set<? extends IRptServicePoint> getRptServicePoints();

  /**
   * @param rptServicePoint 
   * A single RptServicePoint to be assigned to this Collection.
   */
   void addRptServicePoint(IRptServicePoint rptServicePoint) throws TresosDBException;

  /**
   * @param rptServicePoint 
   * A single RptServicePoint to be unassigned from this Collection.
   */
   void removeRptServicePoint(IRptServicePoint rptServicePoint) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero RptServicePoints 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary RptServicePoints can be a member of this Collection.
   */
   boolean isRptServicePointOptional();

   /**
    * BswEntryRelationshipSets in this collection. Changes go through the add and remove methods,
    * which can throw TresosDBException.
    */
   Set<? extends IBswEntryRelationshipSet> getBswEntryRelationshipSets();

  /**
   * @param bswEntryRelationshipSet 
   * A single BswEntryRelationshipSet to be assigned to this Collection.
   */
   void addBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet) throws TresosDBException;

  /**
   * @param bswEntryRelationshipSet 
   * A single BswEntryRelationshipSet to be unassigned from this Collection.
   */
   void removeBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero BswEntryRelationshipSets 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary BswEntryRelationshipSets can be a member of this Collection.
   */
   boolean isBswEntryRelationshipSetOptional();

   /**
    * DiagnosticFunctionInhibitSources in this collection. There is at most one when
    * isDiagnosticFunctionInhibitSourceOptional is false.
    */
   Set<? extends IDiagnosticFunctionInhibitSource> getDiagnosticFunctionInhibitSources();

  /**
   * @param diagnosticFunctionInhibitSource 
   * A single DiagnosticFunctionInhibitSource to be assigned to this Collection.
   */
   void addDiagnosticFunctionInhibitSource(IDiagnosticFunctionInhibitSource diagnosticFunctionInhibitSource) throws TresosDBException;

  /**
   * @param diagnosticFunctionInhibitSource 
   * A single DiagnosticFunctionInhibitSource to be unassigned from this Collection.
   */
   void removeDiagnosticFunctionInhibitSource(IDiagnosticFunctionInhibitSource diagnosticFunctionInhibitSource) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero DiagnosticFunctionInhibitSources 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary DiagnosticFunctionInhibitSources can be a member of this Collection.
   */
   boolean isDiagnosticFunctionInhibitSourceOptional();

   /**
    * Source-element GeneralPurposeConnections. This uses the same element type as
    * getGeneralPurposeConnections but is a separate accessor family with its own optional flag.
    * Adding through one family is not declared to affect the other.
    */
   Set<? extends IGeneralPurposeConnection> getSourceElementGeneralPurposeConnections();

  /**
   * @param generalPurposeConnection 
   * A single GeneralPurposeConnection to be assigned to this Collection.
   */
   void addSourceElementGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection) throws TresosDBException;

  /**
   * @param generalPurposeConnection 
   * A single GeneralPurposeConnection to be unassigned from this Collection.
   */
   void removeSourceElementGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementGeneralPurposeConnections can be a member of this Collection. If this 
   * parameter is true, any number including zero arbitrary 
   * SourceElementGeneralPurposeConnections can be a member of this Collection.
   */
   boolean isSourceElementGeneralPurposeConnectionOptional();

   /**
    * Source-element DiagnosticRoutineSubfunctions, kept apart from
    * getDiagnosticRoutineSubfunctions even though the element type is the same.
    */
   Set<? extends IDiagnosticRoutineSubfunction> getSourceElementDiagnosticRoutineSubfunctions();

  /**
   * @param diagnosticRoutineSubfunction 
   * A single DiagnosticRoutineSubfunction to be assigned to this Collection.
   */
   void addSourceElementDiagnosticRoutineSubfunction(IDiagnosticRoutineSubfunction diagnosticRoutineSubfunction) throws TresosDBException;

  /**
   * @param diagnosticRoutineSubfunction 
   * A single DiagnosticRoutineSubfunction to be unassigned from this Collection.
   */
   void removeSourceElementDiagnosticRoutineSubfunction(IDiagnosticRoutineSubfunction diagnosticRoutineSubfunction) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementDiagnosticRoutineSubfunctions can be a member of this Collection. If this 
   * parameter is true, any number including zero arbitrary 
   * SourceElementDiagnosticRoutineSubfunctions can be a member of this Collection.
   */
   boolean isSourceElementDiagnosticRoutineSubfunctionOptional();

   /**
    * Plain-role GeneralPurposeConnections, distinct from the SourceElement family of the same
    * type. If isGeneralPurposeConnectionOptional is false, expect zero or one member, so a reader
    * taking the single element must handle an empty set.
    */
   Set<? extends IGeneralPurposeConnection> getGeneralPurposeConnections();

  /**
   * @param generalPurposeConnection 
   * A single GeneralPurposeConnection to be assigned to this Collection.
   */
   void addGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection) throws TresosDBException;

  /**
   * @param generalPurposeConnection 
   * A single GeneralPurposeConnection to be unassigned from this Collection.
   */
   void removeGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero GeneralPurposeConnections 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary GeneralPurposeConnections can be a member of this Collection.
   */
   boolean isGeneralPurposeConnectionOptional();

   /**
    * Plain-role DiagnosticRoutineSubfunctions. Its add and remove methods take the same parameter
    * type as the SourceElement variants, so a call to the wrong family still compiles.
    */
   Set<? extends IDiagnosticRoutineSubfunction> getDiagnosticRoutineSubfunctions();

  /**
   * @param diagnosticRoutineSubfunction 
   * A single DiagnosticRoutineSubfunction to be assigned to this Collection.
   */
   void addDiagnosticRoutineSubfunction(IDiagnosticRoutineSubfunction diagnosticRoutineSubfunction) throws TresosDBException;

  /**
   * @param diagnosticRoutineSubfunction 
   * A single DiagnosticRoutineSubfunction to be unassigned from this Collection.
   */
   void removeDiagnosticRoutineSubfunction(IDiagnosticRoutineSubfunction diagnosticRoutineSubfunction) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero DiagnosticRoutineSubfunctions 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary DiagnosticRoutineSubfunctions can be a member of this Collection.
   */
   boolean isDiagnosticRoutineSubfunctionOptional();

   /**
    * Source-element ComManagementMappings, separate from getComManagementMappings despite the
    * shared element type.
    */
   Set<? extends IComManagementMapping> getSourceElementComManagementMappings();

  /**
   * @param comManagementMapping 
   * A single ComManagementMapping to be assigned to this Collection.
   */
   void addSourceElementComManagementMapping(IComManagementMapping comManagementMapping) throws TresosDBException;

  /**
   * @param comManagementMapping 
   * A single ComManagementMapping to be unassigned from this Collection.
   */
   void removeSourceElementComManagementMapping(IComManagementMapping comManagementMapping) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementComManagementMappings can be a member of this Collection. If this parameter 
   * is true, any number including zero arbitrary 
   * SourceElementComManagementMappings can be a member of this Collection.
   */
   boolean isSourceElementComManagementMappingOptional();

   /**
    * Source-element CryptoServiceCertificates, separate from the plain
    * getCryptoServiceCertificates family.
    */
   Set<? extends ICryptoServiceCertificate> getSourceElementCryptoServiceCertificates();

  /**
   * @param cryptoServiceCertificate 
   * A single CryptoServiceCertificate to be assigned to this Collection.
   */
   void addSourceElementCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate) throws TresosDBException;

  /**
   * @param cryptoServiceCertificate 
   * A single CryptoServiceCertificate to be unassigned from this Collection.
   */
   void removeSourceElementCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementCryptoServiceCertificates can be a member of this Collection. If this parameter 
   * is true, any number including zero arbitrary 
   * SourceElementCryptoServiceCertificates can be a member of this Collection.
   */
   boolean isSourceElementCryptoServiceCertificateOptional();

   /**
    * Source-element CryptoServiceKeys, distinct from getCryptoServiceKeys of the same type.
    */
   Set<? extends ICryptoServiceKey> getSourceElementCryptoServiceKeys();

  /**
   * @param cryptoServiceKey 
   * A single CryptoServiceKey to be assigned to this Collection.
   */
   void addSourceElementCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException;

  /**
   * @param cryptoServiceKey 
   * A single CryptoServiceKey to be unassigned from this Collection.
   */
   void removeSourceElementCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementCryptoServiceKeys can be a member of this Collection. If this parameter 
   * is true, any number including zero arbitrary 
   * SourceElementCryptoServiceKeys can be a member of this Collection.
   */
   boolean isSourceElementCryptoServiceKeyOptional();

   /**
    * Source-element CryptoServiceMappings, a separate family from getCryptoServiceMappings.
    */
   Set<? extends ICryptoServiceMapping> getSourceElementCryptoServiceMappings();

  /**
   * @param cryptoServiceMapping 
   * A single CryptoServiceMapping to be assigned to this Collection.
   */
   void addSourceElementCryptoServiceMapping(ICryptoServiceMapping cryptoServiceMapping) throws TresosDBException;

  /**
   * @param cryptoServiceMapping 
   * A single CryptoServiceMapping to be unassigned from this Collection.
   */
   void removeSourceElementCryptoServiceMapping(ICryptoServiceMapping cryptoServiceMapping) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementCryptoServiceMappings can be a member of this Collection. If this parameter 
   * is true, any number including zero arbitrary 
   * SourceElementCryptoServiceMappings can be a member of this Collection.
   */
   boolean isSourceElementCryptoServiceMappingOptional();

   /**
    * Source-element CryptoServicePrimitives, separate from getCryptoServicePrimitives.
    */
   Set<? extends ICryptoServicePrimitive> getSourceElementCryptoServicePrimitives();

  /**
   * @param cryptoServicePrimitive 
   * A single CryptoServicePrimitive to be assigned to this Collection.
   */
   void addSourceElementCryptoServicePrimitive(ICryptoServicePrimitive cryptoServicePrimitive) throws TresosDBException;

  /**
   * @param cryptoServicePrimitive 
   * A single CryptoServicePrimitive to be unassigned from this Collection.
   */
   void removeSourceElementCryptoServicePrimitive(ICryptoServicePrimitive cryptoServicePrimitive) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementCryptoServicePrimitives can be a member of this Collection. If this parameter 
   * is true, any number including zero arbitrary 
   * SourceElementCryptoServicePrimitives can be a member of this Collection.
   */
   boolean isSourceElementCryptoServicePrimitiveOptional();

   /**
    * Source-element TlsCryptoCipherSuites, separate from getTlsCryptoCipherSuites of the same
    * type.
    */
   Set<? extends ITlsCryptoCipherSuite> getSourceElementTlsCryptoCipherSuites();

  /**
   * @param tlsCryptoCipherSuite 
   * A single TlsCryptoCipherSuite to be assigned to this Collection.
   */
   void addSourceElementTlsCryptoCipherSuite(ITlsCryptoCipherSuite tlsCryptoCipherSuite) throws TresosDBException;

  /**
   * @param tlsCryptoCipherSuite 
   * A single TlsCryptoCipherSuite to be unassigned from this Collection.
   */
   void removeSourceElementTlsCryptoCipherSuite(ITlsCryptoCipherSuite tlsCryptoCipherSuite) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementTlsCryptoCipherSuites can be a member of this Collection. If this parameter 
   * is true, any number including zero arbitrary 
   * SourceElementTlsCryptoCipherSuites can be a member of this Collection.
   */
   boolean isSourceElementTlsCryptoCipherSuiteOptional();

   /**
    * Source-element SomeipTpChannels, separate from the plain getSomeipTpChannels family.
    */
   Set<? extends ISomeipTpChannel> getSourceElementSomeipTpChannels();

  /**
   * @param someipTpChannel 
   * A single SomeipTpChannel to be assigned to this Collection.
   */
   void addSourceElementSomeipTpChannel(ISomeipTpChannel someipTpChannel) throws TresosDBException;

  /**
   * @param someipTpChannel 
   * A single SomeipTpChannel to be unassigned from this Collection.
   */
   void removeSourceElementSomeipTpChannel(ISomeipTpChannel someipTpChannel) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero SourceElementSomeipTpChannels 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary SourceElementSomeipTpChannels can be a member of this Collection.
   */
   boolean isSourceElementSomeipTpChannelOptional();

   /**
    * Source-element BusMirrorChannelMappings, distinct from getBusMirrorChannelMappings.
    */
   Set<? extends IBusMirrorChannelMapping> getSourceElementBusMirrorChannelMappings();

  /**
   * @param busMirrorChannelMapping 
   * A single BusMirrorChannelMapping to be assigned to this Collection.
   */
   void addSourceElementBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping) throws TresosDBException;

  /**
   * @param busMirrorChannelMapping 
   * A single BusMirrorChannelMapping to be unassigned from this Collection.
   */
   void removeSourceElementBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementBusMirrorChannelMappings can be a member of this Collection. If this parameter 
   * is true, any number including zero arbitrary 
   * SourceElementBusMirrorChannelMappings can be a member of this Collection.
   */
   boolean isSourceElementBusMirrorChannelMappingOptional();

   /**
    * Source-element McGroups, separate from the plain getMcGroups family.
    */
   Set<? extends IMcGroup> getSourceElementMcGroups();

  /**
   * @param mcGroup 
   * A single McGroup to be assigned to this Collection.
   */
   void addSourceElementMcGroup(IMcGroup mcGroup) throws TresosDBException;

  /**
   * @param mcGroup 
   * A single McGroup to be unassigned from this Collection.
   */
   void removeSourceElementMcGroup(IMcGroup mcGroup) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero SourceElementMcGroups 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary SourceElementMcGroups can be a member of this Collection.
   */
   boolean isSourceElementMcGroupOptional();

   /**
    * Source-element EcucContainerValues come in two forms: this set of DCtxt entries and the
    * String set returned by the next getter. Each form has its own add and remove pair, but one
    * isSourceElementEcucContainerValueOptional flag states the multiplicity for the role. The
    * element type here is exact, not wildcarded, so the returned set's static type accepts DCtxt
    * insertions. The mutators this interface declares are addSourceElementEcucContainerValue and
    * removeSourceElementEcucContainerValue, and they report failures as TresosDBException.
    */
   Set<DCtxt> getSourceElementEcucContainerValues();

   /**
    * String form of the source-element EcucContainerValues, changed only through its own
    * ...ValueValue add and remove methods. Nothing here ties a String entry to a DCtxt entry. Do
    * not assume the two sets have equal size or matching elements, and a Set gives no order to
    * line them up by.
    */
   Set<String> getSourceElementEcucContainerValueValues();

  /**
   * @param ecucContainerValue 
   * A single EcucContainerValue to be assigned to this Collection.
   */
   void addSourceElementEcucContainerValue(DCtxt ecucContainerValue) throws TresosDBException;

  /**
   * @param ecucContainerValueValue 
   * A single EcucContainerValueValue to be assigned to this Collection.
   */
   void addSourceElementEcucContainerValueValue(String ecucContainerValueValue) throws TresosDBException;

  /**
   * @param ecucContainerValue 
   * A single EcucContainerValue to be unassigned from this Collection.
   */
   void removeSourceElementEcucContainerValue(DCtxt ecucContainerValue) throws TresosDBException;

  /**
   * @param ecucContainerValueValue 
   * A single EcucContainerValueValue to be unassigned from this Collection.
   */
   void removeSourceElementEcucContainerValueValue(String ecucContainerValueValue) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero SourceElementEcucContainerValues 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary SourceElementEcucContainerValues can be a member of this Collection.
   */
   boolean isSourceElementEcucContainerValueOptional();

   /**
    * Source-element DiagnosticMasterToSlaveEventMappingSets, separate from the plain family of the
    * same type.
    */
   Set<? extends IDiagnosticMasterToSlaveEventMappingSet> getSourceElementDiagnosticMasterToSlaveEventMappingSets();

  /**
   * @param diagnosticMasterToSlaveEventMappingSet 
   * A single DiagnosticMasterToSlaveEventMappingSet to be assigned to this Collection.
   */
   void addSourceElementDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet) throws TresosDBException;

  /**
   * @param diagnosticMasterToSlaveEventMappingSet 
   * A single DiagnosticMasterToSlaveEventMappingSet to be unassigned from this Collection.
   */
   void removeSourceElementDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementDiagnosticMasterToSlaveEventMappingSets can be a member of this Collection. If this 
   * parameter is true, any number including zero arbitrary 
   * SourceElementDiagnosticMasterToSlaveEventMappingSets can be a member of this Collection.
   */
   boolean isSourceElementDiagnosticMasterToSlaveEventMappingSetOptional();

   /**
    * Plain-role ComManagementMappings. When isComManagementMappingOptional is false, the set holds
    * at most one element.
    */
   Set<? extends IComManagementMapping> getComManagementMappings();

  /**
   * @param comManagementMapping 
   * A single ComManagementMapping to be assigned to this Collection.
   */
   void addComManagementMapping(IComManagementMapping comManagementMapping) throws TresosDBException;

  /**
   * @param comManagementMapping 
   * A single ComManagementMapping to be unassigned from this Collection.
   */
   void removeComManagementMapping(IComManagementMapping comManagementMapping) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero ComManagementMappings 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary ComManagementMappings can be a member of this Collection.
   */
   boolean isComManagementMappingOptional();

   /**
    * Plain-role CryptoServiceCertificates. With the optional flag false, replacing the single
    * member means removing it before adding the new one. Otherwise the set would briefly hold two
    * against the zero-or-one rule.
    */
   Set<? extends ICryptoServiceCertificate> getCryptoServiceCertificates();

  /**
   * @param cryptoServiceCertificate 
   * A single CryptoServiceCertificate to be assigned to this Collection.
   */
   void addCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate) throws TresosDBException;

  /**
   * @param cryptoServiceCertificate 
   * A single CryptoServiceCertificate to be unassigned from this Collection.
   */
   void removeCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero CryptoServiceCertificates 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary CryptoServiceCertificates can be a member of this Collection.
   */
   boolean isCryptoServiceCertificateOptional();

   /**
    * Plain-role CryptoServiceKeys. The limit is zero or one member when isCryptoServiceKeyOptional
    * is false.
    */
   Set<? extends ICryptoServiceKey> getCryptoServiceKeys();

  /**
   * @param cryptoServiceKey 
   * A single CryptoServiceKey to be assigned to this Collection.
   */
   void addCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException;

  /**
   * @param cryptoServiceKey 
   * A single CryptoServiceKey to be unassigned from this Collection.
   */
   void removeCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero CryptoServiceKeys 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary CryptoServiceKeys can be a member of this Collection.
   */
   boolean isCryptoServiceKeyOptional();

   /**
    * Plain-role CryptoServiceMappings. The wildcard return type blocks element insertion, so use
    * addCryptoServiceMapping.
    */
   Set<? extends ICryptoServiceMapping> getCryptoServiceMappings();

  /**
   * @param cryptoServiceMapping 
   * A single CryptoServiceMapping to be assigned to this Collection.
   */
   void addCryptoServiceMapping(ICryptoServiceMapping cryptoServiceMapping) throws TresosDBException;

  /**
   * @param cryptoServiceMapping 
   * A single CryptoServiceMapping to be unassigned from this Collection.
   */
   void removeCryptoServiceMapping(ICryptoServiceMapping cryptoServiceMapping) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero CryptoServiceMappings 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary CryptoServiceMappings can be a member of this Collection.
   */
   boolean isCryptoServiceMappingOptional();

   /**
    * Plain-role CryptoServicePrimitives. Expect zero or one member when the matching optional flag
    * is false.
    */
   Set<? extends ICryptoServicePrimitive> getCryptoServicePrimitives();

  /**
   * @param cryptoServicePrimitive 
   * A single CryptoServicePrimitive to be assigned to this Collection.
   */
   void addCryptoServicePrimitive(ICryptoServicePrimitive cryptoServicePrimitive) throws TresosDBException;

  /**
   * @param cryptoServicePrimitive 
   * A single CryptoServicePrimitive to be unassigned from this Collection.
   */
   void removeCryptoServicePrimitive(ICryptoServicePrimitive cryptoServicePrimitive) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero CryptoServicePrimitives 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary CryptoServicePrimitives can be a member of this Collection.
   */
   boolean isCryptoServicePrimitiveOptional();

   /**
    * Plain-role TlsCryptoCipherSuites. Callers reading one element must handle the empty set,
    * which is allowed in both flag states.
    */
   Set<? extends ITlsCryptoCipherSuite> getTlsCryptoCipherSuites();

  /**
   * @param tlsCryptoCipherSuite 
   * A single TlsCryptoCipherSuite to be assigned to this Collection.
   */
   void addTlsCryptoCipherSuite(ITlsCryptoCipherSuite tlsCryptoCipherSuite) throws TresosDBException;

  /**
   * @param tlsCryptoCipherSuite 
   * A single TlsCryptoCipherSuite to be unassigned from this Collection.
   */
   void removeTlsCryptoCipherSuite(ITlsCryptoCipherSuite tlsCryptoCipherSuite) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero TlsCryptoCipherSuites 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary TlsCryptoCipherSuites can be a member of this Collection.
   */
   boolean isTlsCryptoCipherSuiteOptional();

   /**
    * Plain-role SomeipTpChannels. With the flag false, the set has at most one member.
    */
   Set<? extends ISomeipTpChannel> getSomeipTpChannels();

  /**
   * @param someipTpChannel 
   * A single SomeipTpChannel to be assigned to this Collection.
   */
   void addSomeipTpChannel(ISomeipTpChannel someipTpChannel) throws TresosDBException;

  /**
   * @param someipTpChannel 
   * A single SomeipTpChannel to be unassigned from this Collection.
   */
   void removeSomeipTpChannel(ISomeipTpChannel someipTpChannel) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero SomeipTpChannels 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary SomeipTpChannels can be a member of this Collection.
   */
   boolean isSomeipTpChannelOptional();

   /**
    * Plain-role BusMirrorChannelMappings. Members change only through the add and remove pair
    * below.
    */
   Set<? extends IBusMirrorChannelMapping> getBusMirrorChannelMappings();

  /**
   * @param busMirrorChannelMapping 
   * A single BusMirrorChannelMapping to be assigned to this Collection.
   */
   void addBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping) throws TresosDBException;

  /**
   * @param busMirrorChannelMapping 
   * A single BusMirrorChannelMapping to be unassigned from this Collection.
   */
   void removeBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero BusMirrorChannelMappings 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary BusMirrorChannelMappings can be a member of this Collection.
   */
   boolean isBusMirrorChannelMappingOptional();

   /**
    * Plain-role McGroups. The optional flag decides whether more than one member is allowed.
    */
   Set<? extends IMcGroup> getMcGroups();

  /**
   * @param mcGroup 
   * A single McGroup to be assigned to this Collection.
   */
   void addMcGroup(IMcGroup mcGroup) throws TresosDBException;

  /**
   * @param mcGroup 
   * A single McGroup to be unassigned from this Collection.
   */
   void removeMcGroup(IMcGroup mcGroup) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero McGroups 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary McGroups can be a member of this Collection.
   */
   boolean isMcGroupOptional();

   /**
    * Same two-form split as the source-element variant: DCtxt entries here and String entries in
    * getEcucContainerValueValues, both covered by the single isEcucContainerValueOptional flag.
    * The element type is exact rather than wildcarded.
    */
   Set<DCtxt> getEcucContainerValues();

   /**
    * String form of EcucContainerValues. It has its own add and remove methods, and its entries
    * are not paired with the DCtxt set by anything declared here.
    */
   Set<String> getEcucContainerValueValues();

  /**
   * @param ecucContainerValue 
   * A single EcucContainerValue to be assigned to this Collection.
   */
   void addEcucContainerValue(DCtxt ecucContainerValue) throws TresosDBException;

  /**
   * @param ecucContainerValueValue 
   * A single EcucContainerValueValue to be assigned to this Collection.
   */
   void addEcucContainerValueValue(String ecucContainerValueValue) throws TresosDBException;

  /**
   * @param ecucContainerValue 
   * A single EcucContainerValue to be unassigned from this Collection.
   */
   void removeEcucContainerValue(DCtxt ecucContainerValue) throws TresosDBException;

  /**
   * @param ecucContainerValueValue 
   * A single EcucContainerValueValue to be unassigned from this Collection.
   */
   void removeEcucContainerValueValue(String ecucContainerValueValue) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero EcucContainerValues 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary EcucContainerValues can be a member of this Collection.
   */
   boolean isEcucContainerValueOptional();

   /**
    * Plain-role DiagnosticMasterToSlaveEventMappingSets. Expect zero or one member when the
    * optional flag is false.
    */
   Set<? extends IDiagnosticMasterToSlaveEventMappingSet> getDiagnosticMasterToSlaveEventMappingSets();

  /**
   * @param diagnosticMasterToSlaveEventMappingSet 
   * A single DiagnosticMasterToSlaveEventMappingSet to be assigned to this Collection.
   */
   void addDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet) throws TresosDBException;

  /**
   * @param diagnosticMasterToSlaveEventMappingSet 
   * A single DiagnosticMasterToSlaveEventMappingSet to be unassigned from this Collection.
   */
   void removeDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero DiagnosticMasterToSlaveEventMappingSets 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary DiagnosticMasterToSlaveEventMappingSets can be a member of this Collection.
   */
   boolean isDiagnosticMasterToSlaveEventMappingSetOptional();

   /**
    * Source-element ImplementationDataTypes, separate from getImplementationDataTypes.
    */
   Set<? extends IImplementationDataType> getSourceElementImplementationDataTypes();

  /**
   * @param implementationDataType 
   * A single ImplementationDataType to be assigned to this Collection.
   */
   void addSourceElementImplementationDataType(IImplementationDataType implementationDataType) throws TresosDBException;

  /**
   * @param implementationDataType 
   * A single ImplementationDataType to be unassigned from this Collection.
   */
   void removeSourceElementImplementationDataType(IImplementationDataType implementationDataType) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero SourceElementImplementationDataTypes 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary SourceElementImplementationDataTypes can be a member of this Collection.
   */
   boolean isSourceElementImplementationDataTypeOptional();

   /**
    * Plain-role ImplementationDataTypes. Empty is a valid state whatever the optional flag says.
    */
   Set<? extends IImplementationDataType> getImplementationDataTypes();

  /**
   * @param implementationDataType 
   * A single ImplementationDataType to be assigned to this Collection.
   */
   void addImplementationDataType(IImplementationDataType implementationDataType) throws TresosDBException;

  /**
   * @param implementationDataType 
   * A single ImplementationDataType to be unassigned from this Collection.
   */
   void removeImplementationDataType(IImplementationDataType implementationDataType) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero ImplementationDataTypes 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary ImplementationDataTypes can be a member of this Collection.
   */
   boolean isImplementationDataTypeOptional();

   /**
    * Source-element BulkNvDataDescriptors. There is at most one when the optional flag is false.
    */
   Set<? extends IBulkNvDataDescriptor> getSourceElementBulkNvDataDescriptors();

  /**
   * @param bulkNvDataDescriptor 
   * A single BulkNvDataDescriptor to be assigned to this Collection.
   */
   void addSourceElementBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor) throws TresosDBException;

  /**
   * @param bulkNvDataDescriptor 
   * A single BulkNvDataDescriptor to be unassigned from this Collection.
   */
   void removeSourceElementBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero SourceElementBulkNvDataDescriptors 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary SourceElementBulkNvDataDescriptors can be a member of this Collection.
   */
   boolean isSourceElementBulkNvDataDescriptorOptional();

   /**
    * Source-element SomeipSdClientEventGroupTimingConfigs. The client and server variants are
    * separate roles with separate flags.
    */
   Set<? extends ISomeipSdClientEventGroupTimingConfig> getSourceElementSomeipSdClientEventGroupTimingConfigs();

  /**
   * @param someipSdClientEventGroupTimingConfig 
   * A single SomeipSdClientEventGroupTimingConfig to be assigned to this Collection.
   */
   void addSourceElementSomeipSdClientEventGroupTimingConfig(ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig) throws TresosDBException;

  /**
   * @param someipSdClientEventGroupTimingConfig 
   * A single SomeipSdClientEventGroupTimingConfig to be unassigned from this Collection.
   */
   void removeSourceElementSomeipSdClientEventGroupTimingConfig(ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementSomeipSdClientEventGroupTimingConfigs can be a member of this Collection. If this 
   * parameter is true, any number including zero arbitrary 
   * SourceElementSomeipSdClientEventGroupTimingConfigs can be a member of this Collection.
   */
   boolean isSourceElementSomeipSdClientEventGroupTimingConfigOptional();

   /**
    * Source-element StaticSocketConnections. The set may be empty whatever the flag says.
    */
   Set<? extends IStaticSocketConnection> getSourceElementStaticSocketConnections();

  /**
   * @param staticSocketConnection 
   * A single StaticSocketConnection to be assigned to this Collection.
   */
   void addSourceElementStaticSocketConnection(IStaticSocketConnection staticSocketConnection) throws TresosDBException;

  /**
   * @param staticSocketConnection 
   * A single StaticSocketConnection to be unassigned from this Collection.
   */
   void removeSourceElementStaticSocketConnection(IStaticSocketConnection staticSocketConnection) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero SourceElementStaticSocketConnections 
   * can be a member of this Collection. If this parameter is true, any number including 
   * zero arbitrary SourceElementStaticSocketConnections can be a member of this Collection.
   */
   boolean isSourceElementStaticSocketConnectionOptional();

   /**
    * Source-element ConsumedProvidedServiceInstanceGroups. There is at most one when the optional
    * flag is false.
    */
   Set<? extends IConsumedProvidedServiceInstanceGroup> getSourceElementConsumedProvidedServiceInstanceGroups();

  /**
   * @param consumedProvidedServiceInstanceGroup 
   * A single ConsumedProvidedServiceInstanceGroup to be assigned to this Collection.
   */
   void addSourceElementConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup) throws TresosDBException;

  /**
   * @param consumedProvidedServiceInstanceGroup 
   * A single ConsumedProvidedServiceInstanceGroup to be unassigned from this Collection.
   */
   void removeSourceElementConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementConsumedProvidedServiceInstanceGroups can be a member of this Collection. If this 
   * parameter is true, any number including zero arbitrary 
   * SourceElementConsumedProvidedServiceInstanceGroups can be a member of this Collection.
   */
   boolean isSourceElementConsumedProvidedServiceInstanceGroupOptional();

   /**
    * Source-element SomeipSdClientServiceInstanceConfigs. This role is separate from the
    * server-side configs below.
    */
   Set<? extends ISomeipSdClientServiceInstanceConfig> getSourceElementSomeipSdClientServiceInstanceConfigs();

  /**
   * @param someipSdClientServiceInstanceConfig 
   * A single SomeipSdClientServiceInstanceConfig to be assigned to this Collection.
   */
   void addSourceElementSomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig) throws TresosDBException;

  /**
   * @param someipSdClientServiceInstanceConfig 
   * A single SomeipSdClientServiceInstanceConfig to be unassigned from this Collection.
   */
   void removeSourceElementSomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementSomeipSdClientServiceInstanceConfigs can be a member of this Collection. If this 
   * parameter is true, any number including zero arbitrary 
   * SourceElementSomeipSdClientServiceInstanceConfigs can be a member of this Collection.
   */
   boolean isSourceElementSomeipSdClientServiceInstanceConfigOptional();

   /**
    * Source-element SomeipSdServerEventGroupTimingConfigs. This is the server counterpart of the
    * client timing role, with its own flag.
    */
   Set<? extends ISomeipSdServerEventGroupTimingConfig> getSourceElementSomeipSdServerEventGroupTimingConfigs();

  /**
   * @param someipSdServerEventGroupTimingConfig 
   * A single SomeipSdServerEventGroupTimingConfig to be assigned to this Collection.
   */
   void addSourceElementSomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig) throws TresosDBException;

  /**
   * @param someipSdServerEventGroupTimingConfig 
   * A single SomeipSdServerEventGroupTimingConfig to be unassigned from this Collection.
   */
   void removeSourceElementSomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementSomeipSdServerEventGroupTimingConfigs can be a member of this Collection. If this 
   * parameter is true, any number including zero arbitrary 
   * SourceElementSomeipSdServerEventGroupTimingConfigs can be a member of this Collection.
   */
   boolean isSourceElementSomeipSdServerEventGroupTimingConfigOptional();

   /**
    * Source-element SomeipSdServerServiceInstanceConfigs. This is the server counterpart of the
    * client instance role.
    */
   Set<? extends ISomeipSdServerServiceInstanceConfig> getSourceElementSomeipSdServerServiceInstanceConfigs();

  /**
   * @param someipSdServerServiceInstanceConfig 
   * A single SomeipSdServerServiceInstanceConfig to be assigned to this Collection.
   */
   void addSourceElementSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig) throws TresosDBException;

  /**
   * @param someipSdServerServiceInstanceConfig 
   * A single SomeipSdServerServiceInstanceConfig to be unassigned from this Collection.
   */
   void removeSourceElementSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig) throws TresosDBException;

  /**
   * @return If this is false, EITHER exactly one or zero 
   * SourceElementSomeipSdServerServiceInstanceConfigs can be a member of this Collection. If this 
   * parameter is true, any number including zero arbitrary 
   * SourceElementSomeipSdServerServiceInstanceConfigs can be a member of this Collection.
   */
   boolean isSourceElementSomeipSdServerServiceInstanceConfigOptional();

   /**
    * Source-element ServiceInstanceCollectionSets. New members go in through
    * addSourceElementServiceInstanceCollectionSet, which may throw TresosDBException.
    */
   Set<? extends IServiceInstanceCollectionSet> getSourceElementServiceInstanceCollectionSets();

  /**
   * @param serviceInstanceCollectionSet 
   * A single ServiceInstanceCollectionSet to be assigned to this Collection.
   */
   void addSourceElementServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet) throws TresosDBException;

}
