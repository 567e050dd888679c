package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.V2xSupportEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IOsTaskProxy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class EcuInstance extends AbstractIdentifiable
                         implements IPersistentEntity,
                                    IIdentifiableClassEntity,
                                    IEcuInstance,
                                    IConstants,
                                    IModelElementNames
{
	////////////////////////////////////////
	// Entity general implementation
	////////////////////////////////////////


    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        // Each association name accepts only references of its declared type; anything else throws
        // before the entity is changed. Multi-valued associations remove the given reference.
        // Single-valued ones are cleared.
        switch (name)
        {
            case "tpAddress":
                if (!(ref instanceof ITpAddress))
                {
                    throw new TresosDBException(2,"ref is not derived from " + ITpAddress.class.getSimpleName());
                }

                removeTpAddress((ITpAddress)ref);
            break;

            case "associatedComIPduGroup":
                if (!(ref instanceof IISignalIPduGroup))
                {
                    throw new TresosDBException(2,"ref is not derived from " + IISignalIPduGroup.class.getSimpleName());
                }

                removeAssociatedComIPduGroup((IISignalIPduGroup)ref);
            break;
            case "canTpAddress":
                if (!(ref instanceof ICanTpAddress))
                {
                    throw new TresosDBException(2,"ref is not derived from " + ICanTpAddress.class.getSimpleName());
                }

                removeCanTpAddress((ICanTpAddress)ref);
            break;

            case "associatedPdurIPduGroup":
                if (!(ref instanceof IPdurIPduGroup))
                {
                    throw new TresosDBException(2,"ref is not derived from " + IPdurIPduGroup.class.getSimpleName());
                }

                removeAssociatedPdurIPduGroup((IPdurIPduGroup)ref);
            break;

            case "associatedConsumedProvidedServiceInstanceGroup":
				if (!(ref instanceof IConsumedProvidedServiceInstanceGroup))
				{
					throw new TresosDBException(2,"ref is not derived from " + IConsumedProvidedServiceInstanceGroup.class.getSimpleName());
				}

                removeAssociatedConsumedProvidedServiceInstanceGroup((IConsumedProvidedServiceInstanceGroup)ref);
            break;

            // tcpIpProps holds a single value (see modelIsSingleValueReference), so removing it
            // clears the field. ref is checked only for its type, and the value currently held is
            // cleared whatever it is.
            case "tcpIpProps":
                if (!(ref instanceof IEthTcpIpProps))
                {
                    throw new TresosDBException(2,"ref is not derived from " + IEthTcpIpProps.class.getSimpleName());
                }

                setTcpIpProps(null);
            break;

            // Same rule as tcpIpProps: the single value is cleared, and ref is checked only for
            // its type.
            case "tcpIpIcmpProps":
                if (!(ref instanceof IEthTcpIpIcmpProps))
                {
                    throw new TresosDBException(2,"ref is not derived from " + IEthTcpIpIcmpProps.class.getSimpleName());
                }

                setTcpIpIcmpProps(null);
            break;

            case "ecuTaskProxy":
                if (!(ref instanceof IOsTaskProxy))
                {
                    throw new TresosDBException(2,"ref is not derived from " + IOsTaskProxy.class.getSimpleName());
                }

                removeEcuTaskProxy((IOsTaskProxy)ref);
            break;

            default:
                throw new TresosDBException(2,"Unknown association " + name);
        }
    }

    /**
     * The names reported as true here must be the same ones that modelRemoveReference clears with
     * a null setter instead of removing from a collection.
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            case "tpAddress":
                return false;
            case "associatedComIPduGroup":
                return false;
            case "canTpAddress":
                return false;
            case "associatedPdurIPduGroup":
                return false;
            case "associatedConsumedProvidedServiceInstanceGroup":
                return false;
            case "tcpIpProps":
                return true;
            case "tcpIpIcmpProps":
                return true;
            case "ecuTaskProxy":
                return false;

            default:
                throw new TresosDBException(2,"Unknown association " + name);
        }
    }

	private static List<String> s_modelAttributeNames = null;

    /**
     * The association names and types here must stay in step with modelRemoveReference and
     * modelIsSingleValueReference. An unknown name throws in all three.
     */
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            case "tpAddress":
                return ITpAddress.class;
            case "associatedComIPduGroup":
                return IISignalIPduGroup.class;
            case "canTpAddress":
                return ICanTpAddress.class;
            case "associatedPdurIPduGroup":
                return IPdurIPduGroup.class;
            case "associatedConsumedProvidedServiceInstanceGroup":
				return IConsumedProvidedServiceInstanceGroup.class;
            case "tcpIpProps":
                return IEthTcpIpProps.class;
            case "tcpIpIcmpProps":
                return IEthTcpIpIcmpProps.class;
            case "ecuTaskProxy":
                return IOsTaskProxy.class;

            default:
                throw new TresosDBException(2,"Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        // The list is built on first use and then shared. It is wrapped as unmodifiable so no
        // caller can change the cached names.
        if (s_modelAttributeNames == null)
        {
            // Keep this order the same as the checks in modelGetAttributes and the cases in the
            // other attribute switches.
            List<String> modelAttributeNames
                = Arrays.asList(new String[] { "category",
                                               "uuid",
                                               "shortName",
                                               "wakeUpOverBusSupported",
                                               "diagnosticAddress",
                                               "sleepModeSupported",
                                               "comConfigurationTxTimeBase",
                                               "comConfigurationRxTimeBase",
                                               "comConfigurationGwTimeBase",
                                               "comEnableMDTForCyclicTransmission",
                                               "pncPrepareSleepTimer",
                                               "pnResetTime",
                                               "ethSwitchPortGroupDerivation",
                                               "v2xSupported",
                                               "pncSynchronousWakeup",
                                               "pncNmRequest"
                                         });

            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list when the attribute is not valid (unset), and one element otherwise. An
     * unknown name throws instead of returning empty.
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();

        switch (name)
        {
            case "category":
                if (isCategoryValid())
                {
                    results.add(getCategory());
                }
            break;

            case "uuid":
                if (isUuidValid())
                {
                    results.add(getUuid());
                }
            break;

            case "shortName":
                if (isShortNameValid())
                {
                    results.add(getShortName());
                }
            break;

            case "wakeUpOverBusSupported":
                if (isWakeUpOverBusSupportedValid())
                {
                    results.add(getWakeUpOverBusSupported());
                }
            break;

            case "diagnosticAddress":
                if (isDiagnosticAddressValid())
                {
                    results.add(getDiagnosticAddress());
                }
            break;

            case "sleepModeSupported":
                if (isSleepModeSupportedValid())
                {
                    results.add(getSleepModeSupported());
                }
            break;

            case "comConfigurationTxTimeBase":
                if (isComConfigurationTxTimeBaseValid())
                {
                    results.add(getComConfigurationTxTimeBase());
                }
            break;

            case "comConfigurationRxTimeBase":
                if (isComConfigurationRxTimeBaseValid())
                {
                    results.add(getComConfigurationRxTimeBase());
                }
            break;

            case "comConfigurationGwTimeBase":
                if (isComConfigurationGwTimeBaseValid())
                {
                    results.add(getComConfigurationGwTimeBase());
                }
            break;

            case "comEnableMDTForCyclicTransmission":
                if (isComEnableMDTForCyclicTransmissionValid())
                {
                    results.add(getComEnableMDTForCyclicTransmission());
                }
            break;

            case "pncPrepareSleepTimer":
                if (isPncPrepareSleepTimerValid())
                {
                    results.add(getPncPrepareSleepTimer());
                }
            break;

            case "pnResetTime":
                if (isPnResetTimeValid())
                {
                    results.add(getPnResetTime());
                }
            break;

            case "ethSwitchPortGroupDerivation":
                if (isEthSwitchPortGroupDerivationValid())
                {
                    results.add(getEthSwitchPortGroupDerivation());
                }
            break;

            case "v2xSupported":
                if (isV2xSupportedValid())
                {
                    results.add(getV2xSupported());
                }
            break;

            case "pncSynchronousWakeup":
                if (isPncSynchronousWakeupValid())
                {
                    results.add(getPncSynchronousWakeup());
                }
            break;

            case "pncNmRequest":
                if (isPncNmRequestValid())
                {
                    results.add(getPncNmRequest());
                }
            break;

            default:
                throw new TresosDBException(2,"Unknown attribute " + name);
        }

        return results;
    }

    /**
     * Invalid attributes are skipped, not stored as placeholders, so list positions do not match
     * modelGetAttributeNames. For example, if uuid is invalid, shortName ends up at index 1, not
     * 2.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();

        if (isCategoryValid()) results.add(getCategory());
        if (isUuidValid()) results.add(getUuid());
        if (isShortNameValid()) results.add(getShortName());
        if (isWakeUpOverBusSupportedValid()) results.add(getWakeUpOverBusSupported());
        if (isDiagnosticAddressValid()) results.add(getDiagnosticAddress());
        if (isSleepModeSupportedValid()) results.add(getSleepModeSupported());
        if (isComConfigurationTxTimeBaseValid()) results.add(getComConfigurationTxTimeBase());
        if (isComConfigurationRxTimeBaseValid()) results.add(getComConfigurationRxTimeBase());
        if (isComConfigurationGwTimeBaseValid()) results.add(getComConfigurationGwTimeBase());
        if (isComEnableMDTForCyclicTransmissionValid()) results.add(getComEnableMDTForCyclicTransmission());
        if (isPncPrepareSleepTimerValid()) results.add(getPncPrepareSleepTimer());
        if (isPnResetTimeValid()) results.add(getPnResetTime());
        if (isEthSwitchPortGroupDerivationValid()) results.add(getEthSwitchPortGroupDerivation());
        if (isV2xSupportedValid()) results.add(getV2xSupported());
        if (isPncSynchronousWakeupValid()) results.add(getPncSynchronousWakeup());
        if (isPncNmRequestValid()) results.add(getPncNmRequest());

        return results;
    }

    /**
     * Every attribute is single-valued, so "add" replaces the current value. The value must be the
     * boxed type the setter expects. A value of another type, such as an Integer for
     * diagnosticAddress, fails the cast with a ClassCastException.
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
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
            case "wakeUpOverBusSupported":
                setWakeUpOverBusSupported((Boolean)value);
            break;
            case "diagnosticAddress":
                setDiagnosticAddress((Long)value);
            break;
            case "sleepModeSupported":
                setSleepModeSupported((Boolean)value);
            break;
            case "comConfigurationTxTimeBase":
                setComConfigurationTxTimeBase((Double)value);
            break;
            case "comConfigurationRxTimeBase":
                setComConfigurationRxTimeBase((Double)value);
            break;
            case "comConfigurationGwTimeBase":
                setComConfigurationGwTimeBase((Double)value);
            break;
            case "comEnableMDTForCyclicTransmission":
                setComEnableMDTForCyclicTransmission((Boolean)value);
            break;
            case "pncPrepareSleepTimer":
                setPncPrepareSleepTimer((Double)value);
            break;
            case "pnResetTime":
                setPnResetTime((Double)value);
            break;
            case "ethSwitchPortGroupDerivation":
                setEthSwitchPortGroupDerivation((Boolean)value);
            break;
            case "v2xSupported":
                setV2xSupported((V2xSupportEnum)value);
            break;
            case "pncSynchronousWakeup":
                setPncSynchronousWakeup((Boolean)value);
            break;
            case "pncNmRequest":
                setPncNmRequest((Boolean)value);
            break;

            default:
                throw new TresosDBException(2,"Unknown attribute " + name);
        }
    }

    /**
     * The value argument is ignored. Removing an attribute only marks it invalid, so afterwards
     * modelGetAttribute returns an empty list for it.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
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
            case "wakeUpOverBusSupported":
                setWakeUpOverBusSupportedInvalid();
            break;
            case "diagnosticAddress":
                setDiagnosticAddressInvalid();
            break;
            case "sleepModeSupported":
                setSleepModeSupportedInvalid();
            break;
            case "comConfigurationTxTimeBase":
                setComConfigurationTxTimeBaseInvalid();
            break;
            case "comConfigurationRxTimeBase":
                setComConfigurationRxTimeBaseInvalid();
            break;
            case "comConfigurationGwTimeBase":
                setComConfigurationGwTimeBaseInvalid();
            break;
            case "comEnableMDTForCyclicTransmission":
                setComEnableMDTForCyclicTransmissionInvalid();
            break;
            case "pncPrepareSleepTimer":
                setPncPrepareSleepTimerInvalid();
            break;
            case "pnResetTime":
                setPnResetTimeInvalid();
            break;
            case "ethSwitchPortGroupDerivation":
                setEthSwitchPortGroupDerivationInvalid();
            break;
            case "v2xSupported":
                setV2xSupportedInvalid();
            break;
            case "pncSynchronousWakeup":
                setPncSynchronousWakeupInvalid();
            break;
            case "pncNmRequest":
                setPncNmRequestInvalid();
            break;

            default:
                throw new TresosDBException(2,"Unknown attribute " + name);
        }
    }

    /**
     * Every attribute of this entity holds at most one value.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            case "wakeUpOverBusSupported":
                return true;
            case "diagnosticAddress":
                return true;
            case "sleepModeSupported":
                return true;
            case "comConfigurationTxTimeBase":
                return true;
            case "comConfigurationRxTimeBase":
                return true;
            case "comConfigurationGwTimeBase":
                return true;
            case "comEnableMDTForCyclicTransmission":
                return true;
            case "pncPrepareSleepTimer":
                return true;
            case "pnResetTime":
                return true;
            case "ethSwitchPortGroupDerivation":
                return true;
            case "v2xSupported":
                return true;
            case "pncSynchronousWakeup":
                return true;
            case "pncNmRequest":
                return true;

            default:
                throw new TresosDBException(2,"Unknown attribute " + name);
        }
    }

    /**
     * Primitive classes are reported here, but modelAddAttribute casts to the wrapper types. A
     * caller that sees long.class for diagnosticAddress must pass a Long.
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "shortName":
                return String.class;
            case "wakeUpOverBusSupported":
                return boolean.class;
            case "diagnosticAddress":
                return long.class;
            case "sleepModeSupported":
                return boolean.class;
            case "comConfigurationTxTimeBase":
                return double.class;
            case "comConfigurationRxTimeBase":
                return double.class;
            case "comConfigurationGwTimeBase":
                return double.class;
            case "comEnableMDTForCyclicTransmission":
                return boolean.class;
            case "pncPrepareSleepTimer":
                return double.class;
            case "pnResetTime":
                return double.class;
            case "ethSwitchPortGroupDerivation":
                return boolean.class;
            case "v2xSupported":
                return V2xSupportEnum.class;
            case "pncSynchronousWakeup":
                return boolean.class;
            case "pncNmRequest":
                return boolean.class;

            default:
                throw new TresosDBException(2,"Unknown attribute " + name);
        }
    }

    /**
     * The superclass checks run first, then the checks for this entity. Only after both are the
     * children visited, and only when recursive is set.
     */
    @Override
    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status)
    {
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyEcuInstance(this, status);

            if (recursive)
            {
                // Child collections are visited in a fixed order: partitions, then communication
                // controllers, then connectors. Each child is always verified recursively,
                // whatever depth the caller asked for.
                for (IEcuPartition child : getPartitions_().values())
                {
                    child.verify(verifier, true, status);
                }
                for (ICommunicationController child : getCommControllers_().values())
                {
                    child.verify(verifier, true, status);
                }
                for (ICommunicationConnector child : getConnectors_().values())
                {
                    child.verify(verifier, true, status);
                }

                // The single optional children are verified only when present. A missing one is
                // skipped, not reported.
                if (getDiagnosticProps() != null)
                {
                    getDiagnosticProps().verify(verifier, true, status);
                }
                if (getClientIdRange() != null)
                {
                    getClientIdRange().verify(verifier, true, status);
                }
                if (getDltConfig() != null)
                {
                    getDltConfig().verify(verifier, true, status);
                }
                if (getEcuInstanceProps() != null)
                {
                    getEcuInstanceProps().verify(verifier, true, status);
                }
                if (getDoIpConfig() != null)
                {
                    getDoIpConfig().verify(verifier, true, status);
                }
            }
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance"));
            }
        }
        else
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                                                                  "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance"));
            }
        }
    }

    ///////////////////////////////////////////////////////////////
    // Custom Attributes
    ///////////////////////////////////////////////////////////////

    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"EcuInstance");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"EcuInstance",attributeName);
    }

	@Override
	public void setShortName(final String shortName) throws TresosDBException
	{
        // Returns early when the name is unchanged, including when both the old and new names are
        // null, so the parent package is not asked to rename.
        if (m_shortName == shortName)
        {
            return;
        }

        // A null current name always counts as a change. A null new name also counts as a change,
        // because equals returns false for it.
        if ((m_shortName == null) || (!m_shortName.equals(shortName)))
        {
			// While m_dbLoop is set, the parent package is not told about the rename and only the
			// superclass name changes.
			if (!m_dbLoop)
			{
	            IEntity parent = getARPackage();
	            if (parent != null)
	            {
	    			// The type check runs before anything is renamed, so a parent of the wrong
	    			// type throws and leaves both the package and this entity unchanged.
	    			if (!(parent instanceof ARPackage))
	    			{
	    				throw new TresosDBException(2,"parent is not derived from " + ARPackage.class.getSimpleName());
	    			}

	    			// The package rename and the name change are made together while holding the
	    			// parent's lock. Another thread that also locks the package then never sees
	    			// its index and this entity's name disagree.
	    			synchronized(parent)
	    			{
	    	            // Rename within the parent package
	    	            ((ARPackage)parent).renameEcuInstance(this, shortName);

	    	            // Call super class
	    	            super.setShortName(shortName);
	    			}

    				// Returns here so the superclass setter is not called a second time below.
    				return;
	            }
			}

            // Call super class
            super.setShortName(shortName);
        }
	}
}
