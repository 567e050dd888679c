package lorlara.tresos.tresosdb.api.model.v2.factory;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifyTresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDirectCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInterruptEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IRoleBasedBswModuleEntryAssignment;
import lorlara.tresos.tresosdb.api.model.v2.internal.autosartoplevelstructure.AUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswCalledEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswDirectCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInterruptEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswModeReceiverPolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswModeSenderPolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswModeSwitchAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswTimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.RoleBasedBswModuleEntryAssignment;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.AppOsTaskProxyToEcuTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.OsTaskProxy;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.RteEventInCompositionSeparation;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.RteEventInCompositionToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.RteEventInSystemSeparation;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.RteEventInSystemToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.SwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.instancerefs.RteEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.instancerefs.RteEventInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.ClientServerOperationComProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.DataComProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.SwComponentPrototypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestItem;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestItemDefinition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestItemNumericalValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestItemPointerValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestMetaDataField;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestProvideResource;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestRequireResource;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestResourceDefinition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.CpSoftwareClusterBinaryManifestDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IAppOsTaskProxyToEcuTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IOsTaskProxy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInCompositionSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInCompositionToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.instancerefs.IRteEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.instancerefs.IRteEventInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.IClientServerOperationComProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.IDataComProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ISwComponentPrototypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemNumericalValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemPointerValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestMetaDataField;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestProvideResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestRequireResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestResourceDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor;

// Factory methods that create the software cluster, binary manifest,
// RTE event to OS task mapping, and basic software behaviour objects, each
// returning the interface type for the matching implementation.
public class TresosDBFactory implements ITresosDBFactory, IVerifyTresosDBFactory {
    /**
     * The factory keeps no fields, so it holds no state between calls. Every method builds a new
     * object with new and never caches one, so two calls never return the same instance. Nothing
     * here links the created objects together, so the caller must attach each one to its parent.
     */
    @Override
    public IDataComProps createDataComProps() {
        // Some element types in this class take no short name. These include com props,
        // assignments, manifest values, instance refs, policies, requests and dependencies. They
        // have a single no-argument creator and no deprecated twin.
        return new DataComProps();
    }

    @Override
    public ISwComponentPrototypeAssignment createSwComponentPrototypeAssignment() {
        return new SwComponentPrototypeAssignment();
    }

    /**
     * The cluster name is passed through unchanged. No validation or default applies when it is
     * null or empty.
     */
    @Override
    public ICpSoftwareCluster createCpSoftwareCluster(final String shortName) {
        return new CpSoftwareCluster(shortName);
    }

    @Override
    public IClientServerOperationComProps createClientServerOperationComProps() {
        return new ClientServerOperationComProps();
    }

    @Override
    public IBinaryManifestItem createBinaryManifestItem(final String shortName) {
        return new BinaryManifestItem(shortName);
    }

    @Override
    public IBinaryManifestItemDefinition createBinaryManifestItemDefinition(final String shortName) {
        return new BinaryManifestItemDefinition(shortName);
    }

    /**
     * Numerical and pointer values are created without a name. Any content has to be set on the
     * returned object afterwards.
     */
    @Override
    public IBinaryManifestItemNumericalValue createBinaryManifestItemNumericalValue() {
        return new BinaryManifestItemNumericalValue();
    }

    @Override
    public IBinaryManifestItemPointerValue createBinaryManifestItemPointerValue() {
        return new BinaryManifestItemPointerValue();
    }

    @Override
    public IBinaryManifestMetaDataField createBinaryManifestMetaDataField(final String shortName) {
        return new BinaryManifestMetaDataField(shortName);
    }

    @Override
    public IBinaryManifestProvideResource createBinaryManifestProvideResource(final String shortName) {
        return new BinaryManifestProvideResource(shortName);
    }

    @Override
    public IBinaryManifestResourceDefinition createBinaryManifestResourceDefinition(
            final String shortName) {
        return new BinaryManifestResourceDefinition(shortName);
    }

    @Override
    public IBinaryManifestRequireResource createBinaryManifestRequireResource(
            final String shortName) {
        return new BinaryManifestRequireResource(shortName);
    }

    @Override
    public ICpSoftwareClusterBinaryManifestDescriptor createCpSoftwareClusterBinaryManifestDescriptor(
            final String shortName) {
        return new CpSoftwareClusterBinaryManifestDescriptor(shortName);
    }

    @Override
    public IAppOsTaskProxyToEcuTaskProxyMapping createAppOsTaskProxyToEcuTaskProxyMapping(
            final String shortName) {
        return new AppOsTaskProxyToEcuTaskProxyMapping(shortName);
    }

    @Override
    public IRteEventInCompositionSeparation createRteEventInCompositionSeparation(
            final String shortName) {
        return new RteEventInCompositionSeparation(shortName);
    }

    @Override
    public IRteEventInCompositionToOsTaskProxyMapping createRteEventInCompositionToOsTaskProxyMapping(
            final String shortName) {
        return new RteEventInCompositionToOsTaskProxyMapping(shortName);
    }

    @Override
    public IRteEventInSystemSeparation createRteEventInSystemSeparation(final String shortName) {
        return new RteEventInSystemSeparation(shortName);
    }

    @Override
    public IRteEventInSystemToOsTaskProxyMapping createRteEventInSystemToOsTaskProxyMapping(
            final String shortName) {
        return new RteEventInSystemToOsTaskProxyMapping(shortName);
    }

    @Override
    public ISwComponentMappingConstraints createSwComponentMappingConstraints(
            final String shortName) {
        return new SwComponentMappingConstraints(shortName);
    }

    @Override
    public IOsTaskProxy createOsTaskProxy(final String shortName) {
        return new OsTaskProxy(shortName);
    }

    /**
     * The instance ref is created empty, with no name and no target. The caller fills it in before
     * use.
     */
    @Override
    public IRteEventInSystemInstanceRef createRteEventInSystemInstanceRef() {
        return new RteEventInSystemInstanceRef();
    }

    @Override
    public IRteEventInCompositionInstanceRef createRteEventInCompositionInstanceRef() {
        return new RteEventInCompositionInstanceRef();
    }

    /**
     * Each call creates a separate root object. It is not tied to any root made by an earlier
     * call, and no content is added to it here.
     */
    @Override
    public IAUTOSAR createAUTOSAR() {
        return new AUTOSAR();
    }

    @Override
    public IBswBackgroundEvent createBswBackgroundEvent(final String shortName) {
        return new BswBackgroundEvent(shortName);
    }


    @Override
    public IBswSchedulableEntity createBswSchedulableEntity(final String shortName) {
        return new BswSchedulableEntity(shortName);
    }

    @Override
    public IBswInternalTriggeringPoint createBswInternalTriggeringPoint(final String shortName) {
        return new BswInternalTriggeringPoint(shortName);
    }

    @Override
    public IBswInternalBehavior createBswInternalBehavior(final String shortName) {
        return new BswInternalBehavior(shortName);
    }

    /**
     * Policies, the ack request and the trigger implementation have only a no-argument creator.
     * The factory gives them no name.
     */
    @Override
    public IBswModeReceiverPolicy createBswModeReceiverPolicy() {
        return new BswModeReceiverPolicy();
    }

    @Override
    public IBswTriggerDirectImplementation createBswTriggerDirectImplementation() {
        return new BswTriggerDirectImplementation();
    }

    @Override
    public IBswModeSenderPolicy createBswModeSenderPolicy() {
        return new BswModeSenderPolicy();
    }

    @Override
    public IBswModeSwitchAckRequest createBswModeSwitchAckRequest() {
        return new BswModeSwitchAckRequest();
    }

    @Override
    public IBswCalledEntity createBswCalledEntity(final String shortName) {
        return new BswCalledEntity(shortName);
    }

    @Override
    public IBswExternalTriggerOccurredEvent createBswExternalTriggerOccurredEvent(
            final String shortName) {
        return new BswExternalTriggerOccurredEvent(shortName);
    }

    @Override
    public IBswInternalTriggerOccurredEvent createBswInternalTriggerOccurredEvent(
            final String shortName) {
        return new BswInternalTriggerOccurredEvent(shortName);
    }

    @Override
    public IBswInterruptEntity createBswInterruptEntity(final String shortName) {
        return new BswInterruptEntity(shortName);
    }

    @Override
    public IBswModeSwitchedAckEvent createBswModeSwitchedAckEvent(final String shortName) {
        return new BswModeSwitchedAckEvent(shortName);
    }

    @Override
    public IBswModeSwitchEvent createBswModeSwitchEvent(final String shortName) {
        return new BswModeSwitchEvent(shortName);
    }

    @Override
    public IBswTimingEvent createBswTimingEvent(final String shortName) {
        return new BswTimingEvent(shortName);
    }

    /**
     * Deprecated no-argument form, kept for callers of the older interface. It builds the prefix
     * with a null short name, because this factory supplies no default name. New code should call
     * the overload that takes a short name.
     */
    @Deprecated
    @Override
    public IBswSchedulerNamePrefix createBswSchedulerNamePrefix() {
        // The null goes straight to the constructor. No substitute name is chosen here, so any
        // handling of a missing name is left to the implementation class.
        return new BswSchedulerNamePrefix(null);
    }

    /**
     * The short name is handed over unchanged. This factory does not check it for null, empty or
     * duplicate values, so nothing here stops two objects sharing a name.
     */
    @Override
    public IBswSchedulerNamePrefix createBswSchedulerNamePrefix(final String shortName) {
        return new BswSchedulerNamePrefix(shortName);
    }

    /**
     * Service dependency and role-based assignment have no named overload. Their single creator
     * has never been deprecated.
     */
    @Override
    public IBswServiceDependency createBswServiceDependency() {
        return new BswServiceDependency();
    }

    @Override
    public IRoleBasedBswModuleEntryAssignment createRoleBasedBswModuleEntryAssignment() {
        return new RoleBasedBswModuleEntryAssignment();
    }

    /**
     * Deprecated no-argument form. Like the other deprecated creators, it passes a null short name
     * instead of inventing one, so the returned partition starts without a name.
     */
    @Deprecated
    @Override
    public IBswDistinguishedPartition createBswDistinguishedPartition() {
        return new BswDistinguishedPartition(null);
    }

    /**
     * Named overload of the deprecated partition creator. Passing null here gives the same result
     * as the deprecated form.
     */
    @Override
    public IBswDistinguishedPartition createBswDistinguishedPartition(final String shortName) {
        return new BswDistinguishedPartition(shortName);
    }

    /**
     * Deprecated no-argument form. The call point is created with a null short name, and the named
     * overload is the one to use in new code.
     */
    @Deprecated
    @Override
    public IBswAsynchronousServerCallPoint createBswAsynchronousServerCallPoint() {
        return new BswAsynchronousServerCallPoint(null);
    }

    /**
     * Named overload of the deprecated call point creator. The short name goes to the constructor
     * as given.
     */
    @Override
    public IBswAsynchronousServerCallPoint createBswAsynchronousServerCallPoint(
            final String shortName) {
        return new BswAsynchronousServerCallPoint(shortName);
    }

    /**
     * Deprecated no-argument form. It passes a null short name, the same as the other deprecated
     * creators in this class.
     */
    @Deprecated
    @Override
    public IBswAsynchronousServerCallResultPoint createBswAsynchronousServerCallResultPoint() {
        return new BswAsynchronousServerCallResultPoint(null);
    }

    /**
     * Named overload of the deprecated result point creator. A null short name behaves the same as
     * the deprecated form.
     */
    @Override
    public IBswAsynchronousServerCallResultPoint createBswAsynchronousServerCallResultPoint(
            final String shortName) {
        return new BswAsynchronousServerCallResultPoint(shortName);
    }

    @Override
    public IBswAsynchronousServerCallReturnsEvent createBswAsynchronousServerCallReturnsEvent(
            final String shortName) {
        return new BswAsynchronousServerCallReturnsEvent(shortName);
    }

    @Override
    public IBswDataReceivedEvent createBswDataReceivedEvent(final String shortName) {
        return new BswDataReceivedEvent(shortName);
    }

    /**
     * Deprecated no-argument form. The direct call point gets a null short name, and the overload
     * taking a name should be preferred.
     */
    @Deprecated
    @Override
    public IBswDirectCallPoint createBswDirectCallPoint() {
        return new BswDirectCallPoint(null);
    }

    /**
     * Named overload of the deprecated direct call point creator. The given short name is
     * forwarded unchanged.
     */
    @Override
    public IBswDirectCallPoint createBswDirectCallPoint(final String shortName) {
        return new BswDirectCallPoint(shortName);
    }

    @Override
    public IBswModeManagerErrorEvent createBswModeManagerErrorEvent(final String shortName) {
        return new BswModeManagerErrorEvent(shortName);
    }

    @Override
    public IBswOperationInvokedEvent createBswOperationInvokedEvent(final String shortName) {
        return new BswOperationInvokedEvent(shortName);
    }
}
