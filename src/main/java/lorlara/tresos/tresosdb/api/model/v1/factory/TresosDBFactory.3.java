package lorlara.tresos.tresosdb.api.model.v1.factory;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifyTresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IAlways;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IMaskedNewDiffersMaskedOld;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IMaskedNewDiffersX;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IMaskedNewEqualsMaskedOld;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IMaskedNewEqualsX;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INever;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsDifferent;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsEqual;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsGreater;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsGreaterOrEqual;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsLess;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsLessOrEqual;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsOutside;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsWithin;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IOneEveryN;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.resourceconsumption.memorysectionusage.IMemorySection;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IDiagnosticCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IEcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.ISupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.auxillaryobjects.SwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.Always;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.MaskedNewDiffersMaskedOld;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.MaskedNewDiffersX;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.MaskedNewEqualsMaskedOld;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.MaskedNewEqualsX;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.Never;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsDifferent;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsEqual;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsGreater;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsGreaterOrEqual;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsLess;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsLessOrEqual;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsOutside;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsWithin;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.OneEveryN;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.implementation.Code;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.implementation.Implementation;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior.ExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.resourceconsumption.ResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.resourceconsumption.memorysectionusage.MemorySection;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.DiagnosticCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.DiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.EcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.FunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.NvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.SupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.AssemblyConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.CompositionType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.DelegationConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.ServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref.AssemblyConnectorPrototype_provider;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref.AssemblyConnectorPrototype_requester;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref.DelegationConnectorPrototype_innerPort;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref.ServiceConnectorPrototype_applicationPort;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref.ServiceConnectorPrototype_servicePort;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.endtoendprotection.EndToEndDescription;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.endtoendprotection.EndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionDataElementPrototype_dataElement;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.services.EcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.services.ServiceComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.LocalParameterInitValueAssignment;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcSupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IAssemblyConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IDelegationConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_provider;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_requester;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IDelegationConnectorPrototype_innerPort;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_applicationPort;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_servicePort;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndDescription;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype_dataElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IServiceComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.ILocalParameterInitValueAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcSupervisedEntityNeeds;

/**
 * The factory holds no fields, so no create method depends on an earlier call, and one instance
 * can serve any number of callers. It implements both factory interfaces with the same set of
 * methods. Every method builds a new object on each call and never hands back a shared or cached
 * one. Each return type is the api-level interface, so callers never have to name a class from the
 * internal packages.
 */
public class TresosDBFactory implements ITresosDBFactory, IVerifyTresosDBFactory {
   
   /*!
    * Initializes a new instance of <code>SwcObdPidServiceNeeds</code> class.
    * @see SwcObdPidServiceNeeds
    * @see SwcObdPidServiceNeeds#SwcObdPidServiceNeeds(String)
    */
   @Override
   public ISwcObdPidServiceNeeds createSwcObdPidServiceNeeds(final String shortName) {
      // The shortName is passed to the constructor unchanged. This method does no null, empty or
      // duplicate check of its own, so any rule on the name comes from the constructor alone.
      return new SwcObdPidServiceNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>SwcObdRatioServiceNeeds</code> class.
    * @see SwcObdRatioServiceNeeds
    * @see SwcObdRatioServiceNeeds#SwcObdRatioServiceNeeds(String)
    */
   @Override
   public ISwcObdRatioServiceNeeds createSwcObdRatioServiceNeeds(final String shortName) {
      // This Swc variant and the plain ObdRatioServiceNeeds further down are separate classes with
      // separate create methods. Calling the other one yields an object of a different type, even
      // for the same shortName.
      return new SwcObdRatioServiceNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>SwcSupervisedEntityNeeds</code> class.
    * @see SwcSupervisedEntityNeeds
    * @see SwcSupervisedEntityNeeds#SwcSupervisedEntityNeeds(String)
    */
   @Override
   public ISwcSupervisedEntityNeeds createSwcSupervisedEntityNeeds(final String shortName) {
      // This is a separate class from SupervisedEntityNeeds, built by createSupervisedEntityNeeds.
      // The two methods are not interchangeable.
      return new SwcSupervisedEntityNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>PerInstanceMemory</code> class.
    * @see PerInstanceMemory
    * @see PerInstanceMemory#PerInstanceMemory(String)
    */
   @Override
   public IPerInstanceMemory createPerInstanceMemory(final String shortName) {
      return new PerInstanceMemory(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>LocalParameterInitValueAssignment</code> class.
    * @see LocalParameterInitValueAssignment
    * @see LocalParameterInitValueAssignment#LocalParameterInitValueAssignment()
    */
   @Override
   public ILocalParameterInitValueAssignment createLocalParameterInitValueAssignment() {
      // This method takes no shortName, unlike the named elements around it. Nothing passed here
      // identifies the returned object.
      return new LocalParameterInitValueAssignment();
   }
   
   /*!
    * Initializes a new instance of <code>EcuSwComposition</code> class.
    * @see EcuSwComposition
    * @see EcuSwComposition#EcuSwComposition(String)
    */
   @Override
   public IEcuSwComposition createEcuSwComposition(final String shortName) {
      return new EcuSwComposition(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>ServiceComponentPrototype</code> class.
    * @see ServiceComponentPrototype
    * @see ServiceComponentPrototype#ServiceComponentPrototype(String)
    */
   @Override
   public IServiceComponentPrototype createServiceComponentPrototype(final String shortName) {
      return new ServiceComponentPrototype(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>AssemblyConnectorPrototype</code> class.
    * @see AssemblyConnectorPrototype
    * @see AssemblyConnectorPrototype#AssemblyConnectorPrototype(String)
    */
   @Override
   public IAssemblyConnectorPrototype createAssemblyConnectorPrototype(final String shortName) {
      return new AssemblyConnectorPrototype(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>CompositionType</code> class.
    * @see CompositionType
    * @see CompositionType#CompositionType(String)
    */
   @Override
   public ICompositionType createCompositionType(final String shortName) {
      return new CompositionType(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>ServiceConnectorPrototype</code> class.
    * @see ServiceConnectorPrototype
    * @see ServiceConnectorPrototype#ServiceConnectorPrototype(String)
    */
   @Override
   public IServiceConnectorPrototype createServiceConnectorPrototype(final String shortName) {
      return new ServiceConnectorPrototype(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>DelegationConnectorPrototype</code> class.
    * @see DelegationConnectorPrototype
    * @see DelegationConnectorPrototype#DelegationConnectorPrototype(String)
    */
   @Override
   public IDelegationConnectorPrototype createDelegationConnectorPrototype(final String shortName) {
      return new DelegationConnectorPrototype(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>ComponentPrototype</code> class.
    * @see ComponentPrototype
    * @see ComponentPrototype#ComponentPrototype(String)
    */
   @Override
   public IComponentPrototype createComponentPrototype(final String shortName) {
      return new ComponentPrototype(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>AssemblyConnectorPrototype_provider</code> class.
    * @see AssemblyConnectorPrototype_provider
    * @see AssemblyConnectorPrototype_provider#AssemblyConnectorPrototype_provider()
    */
   @Override
   public IAssemblyConnectorPrototype_provider createAssemblyConnectorPrototype_provider() {
      // The instance-ref creators below take no arguments. This factory passes nothing into the
      // returned reference, so whatever it should point at is not given at creation.
      return new AssemblyConnectorPrototype_provider();
   }
   
   /*!
    * Initializes a new instance of <code>DelegationConnectorPrototype_innerPort</code> class.
    * @see DelegationConnectorPrototype_innerPort
    * @see DelegationConnectorPrototype_innerPort#DelegationConnectorPrototype_innerPort()
    */
   @Override
   public IDelegationConnectorPrototype_innerPort createDelegationConnectorPrototype_innerPort() {
      return new DelegationConnectorPrototype_innerPort();
   }
   
   /*!
    * Initializes a new instance of <code>ServiceConnectorPrototype_applicationPort</code> class.
    * @see ServiceConnectorPrototype_applicationPort
    * @see ServiceConnectorPrototype_applicationPort#ServiceConnectorPrototype_applicationPort()
    */
   @Override
   public IServiceConnectorPrototype_applicationPort createServiceConnectorPrototype_applicationPort() {
      return new ServiceConnectorPrototype_applicationPort();
   }
   
   /*!
    * Initializes a new instance of <code>ServiceConnectorPrototype_servicePort</code> class.
    * @see ServiceConnectorPrototype_servicePort
    * @see ServiceConnectorPrototype_servicePort#ServiceConnectorPrototype_servicePort()
    */
   @Override
   public IServiceConnectorPrototype_servicePort createServiceConnectorPrototype_servicePort() {
      return new ServiceConnectorPrototype_servicePort();
   }
   
   /*!
    * Initializes a new instance of <code>AssemblyConnectorPrototype_requester</code> class.
    * @see AssemblyConnectorPrototype_requester
    * @see AssemblyConnectorPrototype_requester#AssemblyConnectorPrototype_requester()
    */
   @Override
   public IAssemblyConnectorPrototype_requester createAssemblyConnectorPrototype_requester() {
      return new AssemblyConnectorPrototype_requester();
   }
   
   /*!
    * Initializes a new instance of <code>EndToEndDescription</code> class.
    * @see EndToEndDescription
    * @see EndToEndDescription#EndToEndDescription()
    */
   @Override
   public IEndToEndDescription createEndToEndDescription() {
      // This method is built without a name, while createEndToEndProtection and
      // createEndToEndProtectionSet each take a shortName.
      return new EndToEndDescription();
   }
   
   /*!
    * Initializes a new instance of <code>EndToEndProtection</code> class.
    * @see EndToEndProtection
    * @see EndToEndProtection#EndToEndProtection(String)
    */
   @Override
   public IEndToEndProtection createEndToEndProtection(final String shortName) {
      return new EndToEndProtection(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>EndToEndProtectionDataElementPrototype</code> class.
    * @see EndToEndProtectionDataElementPrototype
    * @see EndToEndProtectionDataElementPrototype#EndToEndProtectionDataElementPrototype()
    */
   @Override
   public IEndToEndProtectionDataElementPrototype createEndToEndProtectionDataElementPrototype() {
      // This method takes no name, although the EndToEndProtection and EndToEndProtectionSet
      // creators do.
      return new EndToEndProtectionDataElementPrototype();
   }
   
   /*!
    * Initializes a new instance of <code>EndToEndProtectionDataElementPrototype_dataElement</code> class.
    * @see EndToEndProtectionDataElementPrototype_dataElement
    * @see EndToEndProtectionDataElementPrototype_dataElement#EndToEndProtectionDataElementPrototype_dataElement()
    */
   @Override
   public IEndToEndProtectionDataElementPrototype_dataElement createEndToEndProtectionDataElementPrototype_dataElement() {
      return new EndToEndProtectionDataElementPrototype_dataElement();
   }
   
   /*!
    * Initializes a new instance of <code>EndToEndProtectionSet</code> class.
    * @see EndToEndProtectionSet
    * @see EndToEndProtectionSet#EndToEndProtectionSet(String)
    */
   @Override
   public IEndToEndProtectionSet createEndToEndProtectionSet(final String shortName) {
      return new EndToEndProtectionSet(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>Always</code> class.
    * @see Always
    * @see Always#Always()
    */
   @Override
   public IAlways createAlways() {
      // None of the filter creators take an argument. Each call yields a distinct object, so two
      // filters of the same kind built here are still separate instances.
      return new Always();
   }
   
   /*!
    * Initializes a new instance of <code>MaskedNewDiffersMaskedOld</code> class.
    * @see MaskedNewDiffersMaskedOld
    * @see MaskedNewDiffersMaskedOld#MaskedNewDiffersMaskedOld()
    */
   @Override
   public IMaskedNewDiffersMaskedOld createMaskedNewDiffersMaskedOld() {
      // No mask or compare value is passed here. The factory only allocates the object.
      return new MaskedNewDiffersMaskedOld();
   }
   
   /*!
    * Initializes a new instance of <code>MaskedNewDiffersX</code> class.
    * @see MaskedNewDiffersX
    * @see MaskedNewDiffersX#MaskedNewDiffersX()
    */
   @Override
   public IMaskedNewDiffersX createMaskedNewDiffersX() {
      // As with the other filter creators, no value is passed at creation.
      return new MaskedNewDiffersX();
   }
   
   /*!
    * Initializes a new instance of <code>MaskedNewEqualsMaskedOld</code> class.
    * @see MaskedNewEqualsMaskedOld
    * @see MaskedNewEqualsMaskedOld#MaskedNewEqualsMaskedOld()
    */
   @Override
   public IMaskedNewEqualsMaskedOld createMaskedNewEqualsMaskedOld() {
      return new MaskedNewEqualsMaskedOld();
   }
   
   /*!
    * Initializes a new instance of <code>MaskedNewEqualsX</code> class.
    * @see MaskedNewEqualsX
    * @see MaskedNewEqualsX#MaskedNewEqualsX()
    */
   @Override
   public IMaskedNewEqualsX createMaskedNewEqualsX() {
      return new MaskedNewEqualsX();
   }
   
   /*!
    * Initializes a new instance of <code>Never</code> class.
    * @see Never
    * @see Never#Never()
    */
   @Override
   public INever createNever() {
      return new Never();
   }
   
   /*!
    * Initializes a new instance of <code>NewIsDifferent</code> class.
    * @see NewIsDifferent
    * @see NewIsDifferent#NewIsDifferent()
    */
   @Override
   public INewIsDifferent createNewIsDifferent() {
      return new NewIsDifferent();
   }
   
   /*!
    * Initializes a new instance of <code>NewIsEqual</code> class.
    * @see NewIsEqual
    * @see NewIsEqual#NewIsEqual()
    */
   @Override
   public INewIsEqual createNewIsEqual() {
      return new NewIsEqual();
   }
   
   /*!
    * Initializes a new instance of <code>NewIsGreater</code> class.
    * @see NewIsGreater
    * @see NewIsGreater#NewIsGreater()
    */
   @Override
   public INewIsGreater createNewIsGreater() {
      return new NewIsGreater();
   }
   
   /*!
    * Initializes a new instance of <code>NewIsGreaterOrEqual</code> class.
    * @see NewIsGreaterOrEqual
    * @see NewIsGreaterOrEqual#NewIsGreaterOrEqual()
    */
   @Override
   public INewIsGreaterOrEqual createNewIsGreaterOrEqual() {
      return new NewIsGreaterOrEqual();
   }
   
   /*!
    * Initializes a new instance of <code>NewIsLess</code> class.
    * @see NewIsLess
    * @see NewIsLess#NewIsLess()
    */
   @Override
   public INewIsLess createNewIsLess() {
      return new NewIsLess();
   }
   
   /*!
    * Initializes a new instance of <code>NewIsLessOrEqual</code> class.
    * @see NewIsLessOrEqual
    * @see NewIsLessOrEqual#NewIsLessOrEqual()
    */
   @Override
   public INewIsLessOrEqual createNewIsLessOrEqual() {
      return new NewIsLessOrEqual();
   }
   
   /*!
    * Initializes a new instance of <code>NewIsOutside</code> class.
    * @see NewIsOutside
    * @see NewIsOutside#NewIsOutside()
    */
   @Override
   public INewIsOutside createNewIsOutside() {
      // The Outside and Within creators take no bounds. Nothing about a range is passed in here.
      return new NewIsOutside();
   }
   
   /*!
    * Initializes a new instance of <code>NewIsWithin</code> class.
    * @see NewIsWithin
    * @see NewIsWithin#NewIsWithin()
    */
   @Override
   public INewIsWithin createNewIsWithin() {
      return new NewIsWithin();
   }
   
   /*!
    * Initializes a new instance of <code>OneEveryN</code> class.
    * @see OneEveryN
    * @see OneEveryN#OneEveryN()
    */
   @Override
   public IOneEveryN createOneEveryN() {
      // No count is passed at creation.
      return new OneEveryN();
   }
   
   /*!
    * Initializes a new instance of <code>ExclusiveArea</code> class.
    * @see ExclusiveArea
    * @see ExclusiveArea#ExclusiveArea(String)
    */
   @Override
   public IExclusiveArea createExclusiveArea(final String shortName) {
      return new ExclusiveArea(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>ComMgrUserNeeds</code> class.
    * @see ComMgrUserNeeds
    * @see ComMgrUserNeeds#ComMgrUserNeeds(String)
    */
   @Override
   public IComMgrUserNeeds createComMgrUserNeeds(final String shortName) {
      return new ComMgrUserNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>ServiceNeeds</code> class.
    * @see ServiceNeeds
    * @see ServiceNeeds#ServiceNeeds(String)
    */
   @Override
   public IServiceNeeds createServiceNeeds(final String shortName) {
      // ServiceNeeds has its own create method, apart from each specific needs type below. A
      // caller gets exactly the class whose method it calls.
      return new ServiceNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>DiagnosticCommunicationNeeds</code> class.
    * @see DiagnosticCommunicationNeeds
    * @see DiagnosticCommunicationNeeds#DiagnosticCommunicationNeeds(String)
    */
   @Override
   public IDiagnosticCommunicationNeeds createDiagnosticCommunicationNeeds(final String shortName) {
      return new DiagnosticCommunicationNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>DiagnosticEventNeeds</code> class.
    * @see DiagnosticEventNeeds
    * @see DiagnosticEventNeeds#DiagnosticEventNeeds(String)
    */
   @Override
   public IDiagnosticEventNeeds createDiagnosticEventNeeds(final String shortName) {
      return new DiagnosticEventNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>EcuStateMgrUserNeeds</code> class.
    * @see EcuStateMgrUserNeeds
    * @see EcuStateMgrUserNeeds#EcuStateMgrUserNeeds(String)
    */
   @Override
   public IEcuStateMgrUserNeeds createEcuStateMgrUserNeeds(final String shortName) {
      return new EcuStateMgrUserNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>FunctionInhibitionNeeds</code> class.
    * @see FunctionInhibitionNeeds
    * @see FunctionInhibitionNeeds#FunctionInhibitionNeeds(String)
    */
   @Override
   public IFunctionInhibitionNeeds createFunctionInhibitionNeeds(final String shortName) {
      return new FunctionInhibitionNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>NvBlockNeeds</code> class.
    * @see NvBlockNeeds
    * @see NvBlockNeeds#NvBlockNeeds(String)
    */
   @Override
   public INvBlockNeeds createNvBlockNeeds(final String shortName) {
      return new NvBlockNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>ObdControlServiceNeeds</code> class.
    * @see ObdControlServiceNeeds
    * @see ObdControlServiceNeeds#ObdControlServiceNeeds(String)
    */
   @Override
   public IObdControlServiceNeeds createObdControlServiceNeeds(final String shortName) {
      return new ObdControlServiceNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>ObdInfoServiceNeeds</code> class.
    * @see ObdInfoServiceNeeds
    * @see ObdInfoServiceNeeds#ObdInfoServiceNeeds(String)
    */
   @Override
   public IObdInfoServiceNeeds createObdInfoServiceNeeds(final String shortName) {
      return new ObdInfoServiceNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>ObdMonitorServiceNeeds</code> class.
    * @see ObdMonitorServiceNeeds
    * @see ObdMonitorServiceNeeds#ObdMonitorServiceNeeds(String)
    */
   @Override
   public IObdMonitorServiceNeeds createObdMonitorServiceNeeds(final String shortName) {
      return new ObdMonitorServiceNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>ObdPidServiceNeeds</code> class.
    * @see ObdPidServiceNeeds
    * @see ObdPidServiceNeeds#ObdPidServiceNeeds(String)
    */
   @Override
   public IObdPidServiceNeeds createObdPidServiceNeeds(final String shortName) {
      // This is the plain ObdPidServiceNeeds, not the SwcObdPidServiceNeeds built by
      // createSwcObdPidServiceNeeds.
      return new ObdPidServiceNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>ObdRatioServiceNeeds</code> class.
    * @see ObdRatioServiceNeeds
    * @see ObdRatioServiceNeeds#ObdRatioServiceNeeds(String)
    */
   @Override
   public IObdRatioServiceNeeds createObdRatioServiceNeeds(final String shortName) {
      // This is the plain ObdRatioServiceNeeds, not the Swc variant created near the top of the
      // class.
      return new ObdRatioServiceNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>SupervisedEntityNeeds</code> class.
    * @see SupervisedEntityNeeds
    * @see SupervisedEntityNeeds#SupervisedEntityNeeds(String)
    */
   @Override
   public ISupervisedEntityNeeds createSupervisedEntityNeeds(final String shortName) {
      return new SupervisedEntityNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>Code</code> class.
    * @see Code
    * @see Code#Code(String)
    */
   @Override
   public ICode createCode(final String shortName) {
      return new Code(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>Implementation</code> class.
    * @see Implementation
    * @see Implementation#Implementation(String)
    */
   @Override
   public IImplementation createImplementation(final String shortName) {
      return new Implementation(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>ResourceConsumption</code> class.
    * @see ResourceConsumption
    * @see ResourceConsumption#ResourceConsumption(String)
    */
   @Override
   public IResourceConsumption createResourceConsumption(final String shortName) {
      return new ResourceConsumption(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>MemorySection</code> class.
    * @see MemorySection
    * @see MemorySection#MemorySection(String)
    */
   @Override
   public IMemorySection createMemorySection(final String shortName) {
      return new MemorySection(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>SwAddrMethod</code> class.
    * @see SwAddrMethod
    * @see SwAddrMethod#SwAddrMethod(String)
    */
   @Override
   public ISwAddrMethod createSwAddrMethod(final String shortName) {
      return new SwAddrMethod(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>SwDataDefProps</code> class.
    * @see SwDataDefProps
    * @see SwDataDefProps#SwDataDefProps()
    */
   @Override
   public ISwDataDefProps createSwDataDefProps() {
      // This method takes no shortName. It is the only unnamed creator among the common-structure
      // elements in this group.
      return new SwDataDefProps();
   }
	
}
