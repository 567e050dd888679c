package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IDataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IRunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent model object for an instance reference. It has no plain attributes; everything it
 * holds is a reference named either contextElement<Type> or target<Type>. Two separate switches
 * below handle the association names, one for multiplicity and one for reference type. A name
 * added to one must be added to the other with the same spelling, or only one of the lookups will
 * reject it as unknown.
 */
public class AnyInstanceRef extends AbstractARObject implements IPersistentEntity, IAnyInstanceRef, IConstants, IModelElementNames {//Model class implementation of lorlara::tresos::tresosdb::api::model::v2::genericstructure::generaltemplateclasses::anyinstanceref::IAnyInstanceRef.

	/**
	 * {@inheritDoc}
	 */
	public boolean modelIsSingleValueReference(String associationName) {
		// Reports whether an association holds at most one value. Every target* name is single
		// valued (true) and every contextElement* name is multi valued (false). For example,
		// targetPortPrototype gives true and contextElementPortPrototype gives false. A null
		// associationName throws NullPointerException from the String switch, not the
		// TresosDBException below.
		switch(associationName) {
			// Case order carries no meaning. A String switch matches by equality, and the compiler
			// rejects a duplicate label, so a new name can go anywhere in the list.
			case "contextElementRootSwCompositionPrototype"://Reference to lorlara::tresos::tresosdb::api::model::v2::systemtemplate::IRootSwCompositionPrototype.
				return false;
			case "contextElementSwComponentPrototype"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::composition::ISwComponentPrototype.
				return false;
			case "contextElementPortPrototype"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::components::IPortPrototype.
				return false;
			case "contextElementModeDeclarationGroupPrototype"://Reference to lorlara::tresos::tresosdb::api::model::v2::commonstructure::modedeclaration::IModeDeclarationGroupPrototype.
				return false;
			case "contextElementModeDeclaration":
				return false;
			case "contextElementModeTransition":
				return false;
			case "contextElementAutosarDataPrototype"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::datatype::dataprototypes::IAutosarDataPrototype.
				return false;
			case "contextElementApplicationCompositeElementDataPrototype"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::datatype::dataprototypes::IApplicationCompositeElementDataPrototype.
				return false;
			case "contextElementClientServerOperation"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::portinterface::IClientServerOperation.
				return false;
			case "contextElementTrigger"://Reference to lorlara::tresos::tresosdb::api::model::v2::commonstructure::triggerdeclaration::ITrigger.
				return false;
			case "contextElementNvBlockDescriptor"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::nvblockcomponent::INvBlockDescriptor.
				return false;
			case "contextElementPerInstanceMemory"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::swcinternalbehavior::perinstancememory::IPerInstanceMemory.
				return false;
			case "contextElementBswModuleDescription"://Reference to lorlara::tresos::tresosdb::api::model::v2::bswmoduletemplate::bswoverview::IBswModuleDescription.
				return false;
			case "contextElementInternalBehavior"://Reference to lorlara::tresos::tresosdb::api::model::v2::commonstructure::internalbehavior::IInternalBehavior.
				return false;
			case "targetRootSwCompositionPrototype"://Reference to lorlara::tresos::tresosdb::api::model::v2::systemtemplate::IRootSwCompositionPrototype.
				return true;
			case "targetSwComponentPrototype"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::composition::ISwComponentPrototype.
				return true;
			case "targetPortPrototype"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::components::IPortPrototype.
				return true;
			case "targetInternalBehavior"://Reference to lorlara::tresos::tresosdb::api::model::v2::commonstructure::internalbehavior::IInternalBehavior.
				return true;
			case "targetModeDeclarationGroupPrototype"://Reference to lorlara::tresos::tresosdb::api::model::v2::commonstructure::modedeclaration::IModeDeclarationGroupPrototype.
				return true;
			case "targetApplicationCompositeElementDataPrototype"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::datatype::dataprototypes::IApplicationCompositeElementDataPrototype.
				return true;
			case "targetAutosarDataPrototype"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::datatype::dataprototypes::IAutosarDataPrototype.
				return true;
			case "targetSwConnector"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::composition::ISwConnector.
				return true;
			case "targetPortGroup"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::components::IPortGroup.
				return true;
			case "targetModeDeclarationMapping"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::portinterface::IModeDeclarationMapping.
				return true;
			case "targetClientServerOperation"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::portinterface::IClientServerOperation.
				return true;
			case "targetRunnableEntity"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::swcinternalbehavior::IRunnableEntity.
				return true;
			case "targetPerInstanceMemory"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::swcinternalbehavior::perinstancememory::IPerInstanceMemory.
				return true;
			case "targetRteEvent"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::swcinternalbehavior::rteevents::IRTEEvent.
				return true;
			case "targetSwcServiceDependency"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::swcinternalbehavior::servicemapping::ISwcServiceDependency.
				return true;
			case "targetDataPrototypeGroup"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::implicitcommunicationbehavior::IDataPrototypeGroup.
				return true;
			case "targetRunnableEntityGroup"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::implicitcommunicationbehavior::IRunnableEntityGroup.
				return true;
			case "targetSystem"://Reference to lorlara::tresos::tresosdb::api::model::v2::systemtemplate::ISystem.
				return true;
			case "targetSwcBswMapping"://Reference to lorlara::tresos::tresosdb::api::model::v2::commonstructure::swcbswmapping::ISwcBswMapping.
				return true;
			case "targetModeDeclaration":
				return true;
			case "targetModeTransition":
				return true;
			case "targetTrigger"://Reference to lorlara::tresos::tresosdb::api::model::v2::commonstructure::triggerdeclaration::ITrigger.
				return true;
			case "targetBswModuleDescription"://Reference to lorlara::tresos::tresosdb::api::model::v2::bswmoduletemplate::bswoverview::IBswModuleDescription.
				return true;
			case "contextElementSwConnector"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::composition::ISwConnector.
				return false;
			case "contextElementPortGroup"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::components::IPortGroup.
				return false;
			case "contextElementModeDeclarationMapping"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::portinterface::IModeDeclarationMapping.
				return false;
			case "contextElementRunnableEntity"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::swcinternalbehavior::IRunnableEntity.
				return false;
			// The context name spells RTEEvent in capitals, while the matching target is
			// targetRteEvent. Callers must pass each spelling exactly as written here.
			case "contextElementRTEEvent"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::swcinternalbehavior::rteevents::IRTEEvent.
				return false;
			case "contextElementSwcServiceDependency"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::swcinternalbehavior::servicemapping::ISwcServiceDependency.
				return false;
			case "contextElementDataPrototypeGroup"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::implicitcommunicationbehavior::IDataPrototypeGroup.
				return false;
			case "contextElementRunnableEntityGroup"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::implicitcommunicationbehavior::IRunnableEntityGroup.
				return false;
			case "contextElementSystem"://Reference to lorlara::tresos::tresosdb::api::model::v2::systemtemplate::ISystem.
				return false;
			case "contextElementSwcBswMapping"://Reference to lorlara::tresos::tresosdb::api::model::v2::commonstructure::swcbswmapping::ISwcBswMapping.
				return false;
			case "targetExternalTriggeringPointIdent":
				return true;
			case "targetModeAccessPointIdent":
				return true;
			case "contextElementExternalTriggeringPointIdent"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::rptscenario::IExternalTriggeringPointIdent.
				return false;
			case "contextElementModeAccessPointIdent"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::rptscenario::IModeAccessPointIdent.
				return false;
			case "targetNvBlockDescriptor"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::nvblockcomponent::INvBlockDescriptor.
				return true;
			case "targetBswServiceDependencyIdent"://Reference to lorlara::tresos::tresosdb::api::model::v2::diagnosticextract::servicemapping::IBswServiceDependencyIdent.
				return true;
			case "contextElementBswServiceDependencyIdent"://Reference to lorlara::tresos::tresosdb::api::model::v2::diagnosticextract::servicemapping::IBswServiceDependencyIdent.
				return false;
			case "targetAbstractAccessPoint"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::swcinternalbehavior::accesscount::IAbstractAccessPoint.
				return true;
			case "contextElementAbstractAccessPoint"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::swcinternalbehavior::accesscount::IAbstractAccessPoint.
				return false;
			case "targetBulkNvDataDescriptor"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::nvblockcomponent::IBulkNvDataDescriptor.
				return true;
			case "contextElementBulkNvDataDescriptor"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::nvblockcomponent::IBulkNvDataDescriptor.
				return false;
			case "targetImplementationDataTypeElement"://Reference to lorlara::tresos::tresosdb::api::model::v2::commonstructure::implementationdatatypes::IImplementationDataTypeElement.
				return true;
			case "contextElementImplementationDataTypeElement"://Reference to lorlara::tresos::tresosdb::api::model::v2::commonstructure::implementationdatatypes::IImplementationDataTypeElement.
				return false;
			case "targetDiagnosticParameterIdent"://Reference to lorlara::tresos::tresosdb::api::model::v2::diagnosticextract::commondiagnostics::IDiagnosticParameterIdent.
				return true;
			case "contextElementDiagnosticParameterIdent"://Reference to lorlara::tresos::tresosdb::api::model::v2::diagnosticextract::commondiagnostics::IDiagnosticParameterIdent.
				return false;
		}
		// Reached for any name that matches no case. Matching is exact and case sensitive, so
		// "TargetSystem" or "contextElementRteEvent" ends up here with error code 2.
		throw new TresosDBException(2, "Unknown association " + associationName);
	}

	/**
	 * {@inheritDoc}
	 */
	public Class<?> modelGetReferenceType(String associationName) {
		// Maps each association to the interface its referenced objects implement. A context name
		// and its target name always map to the same interface; contextElementSwConnector and
		// targetSwConnector both give ISwConnector. The two differ only in multiplicity, which
		// modelIsSingleValueReference decides. A null name throws NullPointerException from the
		// String switch.
		switch(associationName) {
			case "contextElementRootSwCompositionPrototype"://Reference to lorlara::tresos::tresosdb::api::model::v2::systemtemplate::IRootSwCompositionPrototype.
				return IRootSwCompositionPrototype.class;
			case "contextElementSwComponentPrototype"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::composition::ISwComponentPrototype.
				return ISwComponentPrototype.class;
			case "contextElementPortPrototype"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::components::IPortPrototype.
				return IPortPrototype.class;
			case "contextElementModeDeclarationGroupPrototype"://Reference to lorlara::tresos::tresosdb::api::model::v2::commonstructure::modedeclaration::IModeDeclarationGroupPrototype.
				return IModeDeclarationGroupPrototype.class;
			case "contextElementModeDeclaration":
				return IModeDeclaration.class;
			case "contextElementModeTransition":
				return IModeTransition.class;
			case "contextElementAutosarDataPrototype"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::datatype::dataprototypes::IAutosarDataPrototype.
				return IAutosarDataPrototype.class;
			case "contextElementApplicationCompositeElementDataPrototype"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::datatype::dataprototypes::IApplicationCompositeElementDataPrototype.
				return IApplicationCompositeElementDataPrototype.class;
			case "contextElementClientServerOperation"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::portinterface::IClientServerOperation.
				return IClientServerOperation.class;
			case "contextElementTrigger"://Reference to lorlara::tresos::tresosdb::api::model::v2::commonstructure::triggerdeclaration::ITrigger.
				return ITrigger.class;
			case "contextElementNvBlockDescriptor"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::nvblockcomponent::INvBlockDescriptor.
				return INvBlockDescriptor.class;
			case "contextElementPerInstanceMemory"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::swcinternalbehavior::perinstancememory::IPerInstanceMemory.
				return IPerInstanceMemory.class;
			case "contextElementBswModuleDescription"://Reference to lorlara::tresos::tresosdb::api::model::v2::bswmoduletemplate::bswoverview::IBswModuleDescription.
				return IBswModuleDescription.class;
			case "contextElementInternalBehavior"://Reference to lorlara::tresos::tresosdb::api::model::v2::commonstructure::internalbehavior::IInternalBehavior.
				return IInternalBehavior.class;
			case "targetRootSwCompositionPrototype"://Reference to lorlara::tresos::tresosdb::api::model::v2::systemtemplate::IRootSwCompositionPrototype.
				return IRootSwCompositionPrototype.class;
			case "targetSwComponentPrototype"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::composition::ISwComponentPrototype.
				return ISwComponentPrototype.class;
			case "targetPortPrototype"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::components::IPortPrototype.
				return IPortPrototype.class;
			case "targetInternalBehavior"://Reference to lorlara::tresos::tresosdb::api::model::v2::commonstructure::internalbehavior::IInternalBehavior.
				return IInternalBehavior.class;
			case "targetModeDeclarationGroupPrototype"://Reference to lorlara::tresos::tresosdb::api::model::v2::commonstructure::modedeclaration::IModeDeclarationGroupPrototype.
				return IModeDeclarationGroupPrototype.class;
			case "targetApplicationCompositeElementDataPrototype"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::datatype::dataprototypes::IApplicationCompositeElementDataPrototype.
				return IApplicationCompositeElementDataPrototype.class;
			case "targetAutosarDataPrototype"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::datatype::dataprototypes::IAutosarDataPrototype.
				return IAutosarDataPrototype.class;
			case "targetSwConnector"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::composition::ISwConnector.
				return ISwConnector.class;
			case "targetPortGroup"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::components::IPortGroup.
				return IPortGroup.class;
			case "targetModeDeclarationMapping"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::portinterface::IModeDeclarationMapping.
				return IModeDeclarationMapping.class;
			case "targetClientServerOperation"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::portinterface::IClientServerOperation.
				return IClientServerOperation.class;
			case "targetRunnableEntity"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::swcinternalbehavior::IRunnableEntity.
				return IRunnableEntity.class;
			case "targetPerInstanceMemory"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::swcinternalbehavior::perinstancememory::IPerInstanceMemory.
				return IPerInstanceMemory.class;
			case "targetRteEvent"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::swcinternalbehavior::rteevents::IRTEEvent.
				return IRTEEvent.class;
			case "targetSwcServiceDependency"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::swcinternalbehavior::servicemapping::ISwcServiceDependency.
				return ISwcServiceDependency.class;
			case "targetDataPrototypeGroup"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::implicitcommunicationbehavior::IDataPrototypeGroup.
				return IDataPrototypeGroup.class;
			case "targetRunnableEntityGroup"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::implicitcommunicationbehavior::IRunnableEntityGroup.
				return IRunnableEntityGroup.class;
			case "targetSystem"://Reference to lorlara::tresos::tresosdb::api::model::v2::systemtemplate::ISystem.
				return ISystem.class;
			case "targetSwcBswMapping"://Reference to lorlara::tresos::tresosdb::api::model::v2::commonstructure::swcbswmapping::ISwcBswMapping.
				return ISwcBswMapping.class;
			case "targetModeDeclaration":
				return IModeDeclaration.class;
			case "targetModeTransition":
				return IModeTransition.class;
			case "targetTrigger"://Reference to lorlara::tresos::tresosdb::api::model::v2::commonstructure::triggerdeclaration::ITrigger.
				return ITrigger.class;
			case "targetBswModuleDescription"://Reference to lorlara::tresos::tresosdb::api::model::v2::bswmoduletemplate::bswoverview::IBswModuleDescription.
				return IBswModuleDescription.class;
			case "contextElementSwConnector"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::composition::ISwConnector.
				return ISwConnector.class;
			case "contextElementPortGroup"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::components::IPortGroup.
				return IPortGroup.class;
			case "contextElementModeDeclarationMapping"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::portinterface::IModeDeclarationMapping.
				return IModeDeclarationMapping.class;
			case "contextElementRunnableEntity"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::swcinternalbehavior::IRunnableEntity.
				return IRunnableEntity.class;
			case "contextElementRTEEvent"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::swcinternalbehavior::rteevents::IRTEEvent.
				return IRTEEvent.class;
			case "contextElementSwcServiceDependency"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::swcinternalbehavior::servicemapping::ISwcServiceDependency.
				return ISwcServiceDependency.class;
			case "contextElementDataPrototypeGroup"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::implicitcommunicationbehavior::IDataPrototypeGroup.
				return IDataPrototypeGroup.class;
			case "contextElementRunnableEntityGroup"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::implicitcommunicationbehavior::IRunnableEntityGroup.
				return IRunnableEntityGroup.class;
			case "contextElementSystem"://Reference to lorlara::tresos::tresosdb::api::model::v2::systemtemplate::ISystem.
				return ISystem.class;
			case "contextElementSwcBswMapping"://Reference to lorlara::tresos::tresosdb::api::model::v2::commonstructure::swcbswmapping::ISwcBswMapping.
				return ISwcBswMapping.class;
			case "targetExternalTriggeringPointIdent":
				return IExternalTriggeringPointIdent.class;
			case "targetModeAccessPointIdent":
				return IModeAccessPointIdent.class;
			case "contextElementExternalTriggeringPointIdent"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::rptscenario::IExternalTriggeringPointIdent.
				return IExternalTriggeringPointIdent.class;
			case "contextElementModeAccessPointIdent"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::rptscenario::IModeAccessPointIdent.
				return IModeAccessPointIdent.class;
			case "targetNvBlockDescriptor"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::nvblockcomponent::INvBlockDescriptor.
				return INvBlockDescriptor.class;
			case "targetBswServiceDependencyIdent"://Reference to lorlara::tresos::tresosdb::api::model::v2::diagnosticextract::servicemapping::IBswServiceDependencyIdent.
				return IBswServiceDependencyIdent.class;
			case "contextElementBswServiceDependencyIdent"://Reference to lorlara::tresos::tresosdb::api::model::v2::diagnosticextract::servicemapping::IBswServiceDependencyIdent.
				return IBswServiceDependencyIdent.class;
			case "targetAbstractAccessPoint"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::swcinternalbehavior::accesscount::IAbstractAccessPoint.
				return IAbstractAccessPoint.class;
			case "contextElementAbstractAccessPoint"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::swcinternalbehavior::accesscount::IAbstractAccessPoint.
				return IAbstractAccessPoint.class;
			case "targetBulkNvDataDescriptor"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::nvblockcomponent::IBulkNvDataDescriptor.
				return IBulkNvDataDescriptor.class;
			case "contextElementBulkNvDataDescriptor"://Reference to lorlara::tresos::tresosdb::api::model::v2::swcomponenttemplate::nvblockcomponent::IBulkNvDataDescriptor.
				return IBulkNvDataDescriptor.class;
			case "targetImplementationDataTypeElement"://Reference to lorlara::tresos::tresosdb::api::model::v2::commonstructure::implementationdatatypes::IImplementationDataTypeElement.
				return IImplementationDataTypeElement.class;
			case "contextElementImplementationDataTypeElement"://Reference to lorlara::tresos::tresosdb::api::model::v2::commonstructure::implementationdatatypes::IImplementationDataTypeElement.
				return IImplementationDataTypeElement.class;
			case "targetDiagnosticParameterIdent"://Reference to lorlara::tresos::tresosdb::api::model::v2::diagnosticextract::commondiagnostics::IDiagnosticParameterIdent.
				return IDiagnosticParameterIdent.class;
			case "contextElementDiagnosticParameterIdent"://Reference to lorlara::tresos::tresosdb::api::model::v2::diagnosticextract::commondiagnostics::IDiagnosticParameterIdent.
				return IDiagnosticParameterIdent.class;
		}
		// Uses the same error code and message form as the multiplicity lookup, so both report an
		// unknown name the same way.
		throw new TresosDBException(2, "Unknown association " + associationName);
	}

	/**
	 * {@inheritDoc}
	 */
	public List<String> modelGetAttributeNames() {
		// This type declares no attributes. The list returned is the shared immutable empty list
		// from Collections, so a caller that adds to it gets UnsupportedOperationException.
		return Collections.emptyList();
	}

	/**
	 * {@inheritDoc}
	 */
	public List<Object> modelGetAttribute(String attributeName) {
		// Every name is rejected, since there are no attributes. The name is not checked first, so
		// a null name produces the message "null is not an attribute".
		throw new TresosDBException(2, attributeName + " is not an attribute");
	}

	/**
	 * {@inheritDoc}
	 */
	public List<Object> modelGetAttributes() {
		// Unlike the name list above, this returns a new, always empty, mutable LinkedList on
		// every call. A caller that adds to it does not change this object.
		List<Object> results = new LinkedList<Object>();
		return results;
	}

	/**
	 * {@inheritDoc}
	 */
	public void modelAddAttribute(String attributeName, Object value) {
		// The default-only switch rejects every name with the unknown attribute error. Because it
		// switches on a String, a null name throws NullPointerException instead.
		switch(attributeName) {
			default:
				throw new TresosDBException(2, "Unknown attribute " + attributeName);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void modelRemoveAttribute(String attributeName, Object value) {
		// Same rule as modelAddAttribute: every name is unknown, and a null name throws
		// NullPointerException.
		switch(attributeName) {
			default:
				throw new TresosDBException(2, "Unknown attribute " + attributeName);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean modelIsSingleValueAttribute(String attributeName) {
		// No attribute exists to be single or multi valued, so every name is rejected; a null name
		// throws NullPointerException.
		switch(attributeName) {
			default:
				throw new TresosDBException(2, "Unknown attribute " + attributeName);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public Class<?> modelGetAttributeType(String attributeName) {
		// No attribute has a type, so every name is rejected; a null name throws
		// NullPointerException.
		switch(attributeName) {
			default:
				throw new TresosDBException(2, "Unknown attribute " + attributeName);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this type, and the work is handed to its
		// verifyAnyInstanceRef. Any other verifier, or none at all, adds a status entry and
		// performs no checks.
		if(verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyAnyInstanceRef(this, status);
		} else {
			if(verifier == null) {
				// Without a status object the missing verifier is not reported anywhere, and the
				// call returns normally.
				if(status != null) {
					// The class name is a string literal, so it does not follow a rename or move
					// of this class.
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref.AnyInstanceRef"));
				}
			} else {
				if(status != null) {
					// The entry names the verifier's runtime class, so the mismatch can be traced
					// to the implementation actually passed in. A null status again drops the
					// report silently.
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref.AnyInstanceRef"));
				}
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type together with the
		// simple class name "AnyInstanceRef". Renaming the class changes that lookup key. The
		// factory is fetched again on every call.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), AnyInstanceRef.class.getSimpleName());
	}

	/**
	 * {@inheritDoc}
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeDefinitionName) {
		// Looks up a single definition with the same two-part key as above, plus the definition
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), AnyInstanceRef.class.getSimpleName(), attributeDefinitionName);
	}

}
