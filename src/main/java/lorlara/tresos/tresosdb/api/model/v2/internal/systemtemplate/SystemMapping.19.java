package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IAppOsTaskProxyToEcuTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourceToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToEcuInstanceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartitionToEcuPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplicationToJ1939NmNodeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Reflective model access for a SystemMapping. It has twenty multi-valued child kinds, no
 * association references, and three single-valued String attributes. Every switch below must list
 * the same child or attribute names, and unknown names throw TresosDBException with code 2.
 */
public class SystemMapping extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISystemMapping, IConstants,
		IModelElementNames
{

	/**
	 * Every child kind is multi-valued, so none of them returns true.
	 */
	@SuppressWarnings("unused")
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch( name )
		{
			case "swMapping":
				return false;
			case "resourceEstimation":
				return false;
			case "signalPathConstraint":
				return false;
			case "dataMapping":
				return false;
			case "mappingConstraint":
				return false;
			case "ecuResourceMapping":
				return false;
			case "swImplMapping":
				return false;
			case "pncMapping":
				return false;
			case "applicationPartitionToEcuPartitionMapping":
				return false;
			case "j1939ControllerApplicationToJ1939NmNodeMapping":
				return false;
			case "swcToApplicationPartitionMapping":
				return false;
			case "cryptoServiceMapping":
				return false;
			case "comManagementMapping":
				return false;
			case "softwareClusterToResourceMapping":
				return false;
			case "resourceToApplicationPartitionMapping":
				return false;
			case "swClusterMapping":
				return false;
			case "portElementToComResourceMapping":
				return false;
			case "rteEventToOsTaskProxyMapping":
				return false;
			case "rteEventSeparation":
				return false;
			case "appOsTaskProxyToEcuTaskProxyMapping":
				return false;
			default:
				throw new TresosDBException(2, "Unknown child type " + name);

		}
	}

	/**
	 * Only resourceEstimation, applicationPartitionToEcuPartitionMapping,
	 * swcToApplicationPartitionMapping, cryptoServiceMapping, softwareClusterToResourceMapping,
	 * resourceToApplicationPartitionMapping, swClusterMapping and portElementToComResourceMapping
	 * are splitable.
	 */
	@SuppressWarnings("unused")
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch( name )
		{
			case "swMapping":
				return false;
			case "resourceEstimation":
				return true;
			case "signalPathConstraint":
				return false;
			case "dataMapping":
				return false;
			case "mappingConstraint":
				return false;
			case "ecuResourceMapping":
				return false;
			case "swImplMapping":
				return false;
			case "pncMapping":
				return false;
			case "applicationPartitionToEcuPartitionMapping":
				return true;
			case "j1939ControllerApplicationToJ1939NmNodeMapping":
				return false;
			case "swcToApplicationPartitionMapping":
				return true;
			case "cryptoServiceMapping":
				return true;
			case "comManagementMapping":
				return false;
			case "softwareClusterToResourceMapping":
				return true;
			case "resourceToApplicationPartitionMapping":
				return true;
			case "swClusterMapping":
				return true;
			case "portElementToComResourceMapping":
				return true;
			case "rteEventToOsTaskProxyMapping":
				return false;
			case "rteEventSeparation":
				return false;
			case "appOsTaskProxyToEcuTaskProxyMapping":
				return false;
			default:
				throw new TresosDBException(2, "Unknown child type " + name);

		}
	}

	/**
	 * No child kind keeps an order.
	 */
	@SuppressWarnings("unused")
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch( name )
		{
			case "swMapping":
				return false;
			case "resourceEstimation":
				return false;
			case "signalPathConstraint":
				return false;
			case "dataMapping":
				return false;
			case "mappingConstraint":
				return false;
			case "ecuResourceMapping":
				return false;
			case "swImplMapping":
				return false;
			case "pncMapping":
				return false;
			case "applicationPartitionToEcuPartitionMapping":
				return false;
			case "j1939ControllerApplicationToJ1939NmNodeMapping":
				return false;
			case "swcToApplicationPartitionMapping":
				return false;
			case "cryptoServiceMapping":
				return false;
			case "comManagementMapping":
				return false;
			case "softwareClusterToResourceMapping":
				return false;
			case "resourceToApplicationPartitionMapping":
				return false;
			case "swClusterMapping":
				return false;
			case "portElementToComResourceMapping":
				return false;
			case "rteEventToOsTaskProxyMapping":
				return false;
			case "rteEventSeparation":
				return false;
			case "appOsTaskProxyToEcuTaskProxyMapping":
				return false;
			default:
				throw new TresosDBException(2, "Unknown child type " + name);

		}
	}

	/**
	 * A name added to the child switches needs a type here and a loop in verify.
	 */
	@SuppressWarnings("unused")
	public Class<?> modelGetChildType(String name) {

		switch( name )
		{
			case "swMapping":
				return ISwcToEcuMapping.class;
			case "resourceEstimation":
				return IEcuResourceEstimation.class;
			case "signalPathConstraint":
				return ISignalPathConstraint.class;
			case "dataMapping":
				return IDataMapping.class;
			case "mappingConstraint":
				return IMappingConstraint.class;
			case "ecuResourceMapping":
				return IECUMapping.class;
			case "swImplMapping":
				return ISwcToImplMapping.class;
			case "pncMapping":
				return IPncMapping.class;
			case "applicationPartitionToEcuPartitionMapping":
				return IApplicationPartitionToEcuPartitionMapping.class;
			case "j1939ControllerApplicationToJ1939NmNodeMapping":
				return IJ1939ControllerApplicationToJ1939NmNodeMapping.class;
			case "swcToApplicationPartitionMapping":
				return ISwcToApplicationPartitionMapping.class;
			case "cryptoServiceMapping":
				return ICryptoServiceMapping.class;
			case "comManagementMapping":
				return IComManagementMapping.class;
			case "softwareClusterToResourceMapping":
				return ICpSoftwareClusterToResourceMapping.class;
			case "resourceToApplicationPartitionMapping":
				return ICpSoftwareClusterResourceToApplicationPartitionMapping.class;
			case "swClusterMapping":
				return ICpSoftwareClusterToEcuInstanceMapping.class;
			case "portElementToComResourceMapping":
				return IPortElementToCommunicationResourceMapping.class;
			case "rteEventToOsTaskProxyMapping":
				return IRteEventInSystemToOsTaskProxyMapping.class;
			case "rteEventSeparation":
				return IRteEventInSystemSeparation.class;
			case "appOsTaskProxyToEcuTaskProxyMapping":
				return IAppOsTaskProxyToEcuTaskProxyMapping.class;
			default:
				throw new TresosDBException(2, "Unknown child type " + name);
		}
	}

	/**
	 * This entity has no association references, so the reference methods below either return an
	 * empty result or throw for any name.
	 */
	@SuppressWarnings("unused")
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.<String>emptyList();
	}

	/**
	 * A new list on every call, always empty.
	 */
	@SuppressWarnings("unused")
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		return results;
	}

	/**
	 * Throws for every name, including names that exist as children or attributes.
	 */
	@SuppressWarnings("unused")
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(2, name + " is not an association reference");
	}

	@SuppressWarnings("unused")
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch( name )
		{
			default:
				throw new TresosDBException(2, "Unknown reference type " + name);
		}
	}

	@SuppressWarnings("unused")
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch( name )
		{
			default:
				throw new TresosDBException(2, "Unknown reference type " + name);
		}
	}

	@SuppressWarnings("unused")
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch( name )
		{
			default:
				throw new TresosDBException(2, "Unknown reference type " + name);
		}
	}

	@SuppressWarnings("unused")
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch( name )
		{
			default:
				throw new TresosDBException(2, "Unknown association " + name);
		}
	}

	@SuppressWarnings("unused")
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch( name )
		{
			default:
				throw new TresosDBException(2, "Unknown association " + name);
		}
	}

	@SuppressWarnings("unused")
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch( name )
		{
			default:
				throw new TresosDBException(2, "Unknown association " + name);
		}
	}

	/**
	 * Built lazily by modelGetAttributeNames and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	@SuppressWarnings("unused")
	public Class<?> modelGetReferenceType(String name) {

		switch( name )
		{
			default:
				throw new TresosDBException(2, "Unknown association " + name);
		}
	}

	/**
	 * The same unmodifiable list is returned on every call after the first, in the order category,
	 * uuid, shortName.
	 */
	@SuppressWarnings("unused")
	@Override
	public List<String> modelGetAttributeNames() {
		if( s_modelAttributeNames == null )
		{
			List<String> modelAttributeNames = Arrays.asList(new String[]
			{ "category", "uuid", "shortName" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * The list holds at most one value and is empty when the attribute is currently marked
	 * invalid.
	 */
	@SuppressWarnings("unused")
	@Override
	public List<Object> modelGetAttribute(String name) {

		List<Object> results = new LinkedList<Object>();
		switch( name )
		{
			case "category":
				if( isCategoryValid())
				{
					results.add( getCategory() );
				}
				break;
			case "uuid":
				if( isUuidValid())
				{
					results.add( getUuid() );
				}
				break;
			case "shortName":
				if( isShortNameValid())
				{
					results.add( getShortName() );
				}
				break;
			default:
				throw new TresosDBException(2, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Invalid attributes are left out, so a value's position in this list does not say which
	 * attribute it is.
	 */
	@SuppressWarnings("unused")
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if( isCategoryValid())
		{
			results.add( getCategory() );
		}
		if( isUuidValid())
		{
			results.add( getUuid() );
		}
		if( isShortNameValid())
		{
			results.add( getShortName() );
		}
		return results;
	}

	/**
	 * All three attributes are single-valued, so adding replaces the current value. A value that
	 * is not a String fails the cast with ClassCastException.
	 */
	@SuppressWarnings("unused")
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch( name )
		{
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			default:
				throw new TresosDBException(2, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; the attribute is marked invalid whatever value is passed.
	 */
	@SuppressWarnings("unused")
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch( name )
		{
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			default:
				throw new TresosDBException(2, "Unknown attribute " + name);
		}
	}

	@SuppressWarnings("unused")
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch( name )
		{
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			default:
				throw new TresosDBException(2, "Unknown attribute " + name);
		}
	}

	@SuppressWarnings("unused")
	public Class<?> modelGetAttributeType(String name) {
		switch( name )
		{
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			default:
				throw new TresosDBException(2, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if( verifier instanceof AbstractVerifier )
		{
			// Inherited checks run first, then the SystemMapping checks, then the children when
			// recursive is set.
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifySystemMapping(this, status);
			// Every child kind listed in modelGetChildType is visited here. Map-backed collections
			// are walked through values(), list-backed ones directly, and children always get
			// recursive true.
			if( recursive )
			{
				for( ISwcToEcuMapping item : getSwMappings_().values() ) item.verify(verifier, true, status);
				for( IEcuResourceEstimation item : getResourceEstimations_() ) item.verify(verifier, true, status);
				for( ISignalPathConstraint item : getSignalPathConstraints_() ) item.verify(verifier, true, status);
				for( IDataMapping item : getDataMappings_() ) item.verify(verifier, true, status);
				for( IMappingConstraint item : getMappingConstraints_() ) item.verify(verifier, true, status);
				for( IECUMapping item : getEcuResourceMappings_().values() ) item.verify(verifier, true, status);
				for( ISwcToImplMapping item : getSwImplMappings_().values() ) item.verify(verifier, true, status);
				for( IPncMapping item : getPncMappings_() ) item.verify(verifier, true, status);
				for( IApplicationPartitionToEcuPartitionMapping item : getApplicationPartitionToEcuPartitionMappings_().values() ) item.verify(verifier, true, status);
				for( IJ1939ControllerApplicationToJ1939NmNodeMapping item : getJ1939ControllerApplicationToJ1939NmNodeMappings_() ) item.verify(verifier, true, status);
				for( ISwcToApplicationPartitionMapping item : getSwcToApplicationPartitionMappings_().values() ) item.verify(verifier, true, status);
				for( ICryptoServiceMapping item : getCryptoServiceMappings_().values() ) item.verify(verifier, true, status);
				for( IComManagementMapping item : getComManagementMappings_().values() ) item.verify(verifier, true, status);
				for( ICpSoftwareClusterToResourceMapping item : getSoftwareClusterToResourceMappings_().values() ) item.verify(verifier, true, status);
				for( ICpSoftwareClusterResourceToApplicationPartitionMapping item : getResourceToApplicationPartitionMappings_().values() ) item.verify(verifier, true, status);
				for( ICpSoftwareClusterToEcuInstanceMapping item : getSwClusterMappings_().values() ) item.verify(verifier, true, status);
				for( IPortElementToCommunicationResourceMapping item : getPortElementToComResourceMappings_().values() ) item.verify(verifier, true, status);
				for( IRteEventInSystemToOsTaskProxyMapping item : getRteEventToOsTaskProxyMappings_().values() ) item.verify(verifier, true, status);
				for( IRteEventInSystemSeparation item : getRteEventSeparations_().values() ) item.verify(verifier, true, status);
				for( IAppOsTaskProxyToEcuTaskProxyMapping item : getAppOsTaskProxyToEcuTaskProxyMappings_().values() ) item.verify(verifier, true, status);
			}
		}
		else if( verifier == null )
		{
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.SystemMapping"));
		}
		else 
		{
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.SystemMapping"));
		}
	}

	/**
	 * Definitions are looked up by the factory's model type and the entity name "SystemMapping",
	 * so this depends on dbGetFactory() returning a factory.
	 */
	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "SystemMapping");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "SystemMapping", attributeName);
	}

	/**
	 * Renaming goes through the owning System when there is one, so the System's record of this
	 * mapping and the stored name change together. Setting the same name, including null to null,
	 * returns at once without touching the parent.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		if( (m_shortName == shortName) || ((m_shortName != null) && (m_shortName.equals(shortName))))
			return;

		// With m_dbLoop set, the parent is skipped and the name is stored directly.
		if( !m_dbLoop)
		{
			IEntity parent = getSystem();
			if( (parent != null) )
			{
				// Any other parent type is rejected with code 2 before anything is renamed or
				// stored.
				if( !(parent instanceof System))
					throw new TresosDBException( 2, "parent is not derived from " + System.class.getSimpleName());
				
				// the owning system is told about the new name before it is stored here
				synchronized(parent)
				{
					((System)parent).renameMapping(this, shortName);
					// Done under the same lock on the parent as the rename, so no other thread
					// synchronizing on the System sees one change without the other.
					super.setShortName(shortName);
				}
				return;
			}
		}

		// Reached with no owning System or while m_dbLoop is set; only the local name changes.
		super.setShortName(shortName);
		return;
	}
}
