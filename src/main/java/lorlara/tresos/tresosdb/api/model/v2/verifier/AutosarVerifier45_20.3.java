package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItem;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItemSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.ICommunicationBufferLocking;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.ISwcSupportedFeature;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;

/**
 * Verifier rules for this model version. Each method checks one element and adds one status entry
 * for every rule it breaks. No method throws for a broken rule or stops after the first one, so a
 * single element can produce several entries. A null status is accepted: the element's getters are
 * still called, but nothing is recorded.
 */
public class AutosarVerifier45_20 extends AbstractVerifier {

    /**
     * A mapping needs a text table mapping count within bounds and two valid data prototype
     * references. Each failure is reported separately.
     */
    @Override
    public void verifyDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping, final APIOperationStatus status) {
        int counter = 0;
        counter = dataPrototypeMapping.getTextTableMappings().size();
        // The allowed range is 0 to 2 text table mappings, inclusive. If the limit changes, the
        // literals in the message below must change with it.
        if ((0 > counter || counter > 2) && status != null) {
            // The arguments are, in order: feature name, owning class name, location, lower bound
            // "0", upper bound "2", and the actual count as a string. For example, three mappings
            // report the bounds 0 and 2 with "3".
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping), "0", "2", Integer.toString(dataPrototypeMapping.getTextTableMappings().size())));;
        }

        // The second reference is checked before the first. When both are invalid, the status
        // lists secondDataPrototype ahead of firstDataPrototype. Callers that read entries in
        // order see them this way.
        if (!dataPrototypeMapping.isSecondDataPrototypeValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));;
        }

        if (!dataPrototypeMapping.isFirstDataPrototypeValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));;
        }
    };

    @Override
    public void verifyTextTableMapping(ITextTableMapping textTableMapping, final APIOperationStatus status) {
        if (!textTableMapping.isIdenticalMappingValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identicalMapping", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(textTableMapping)));;
        }

        if (!textTableMapping.isMappingDirectionValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mappingDirection", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(textTableMapping)));;
        }
    };

    @Override
    public void verifyTextTableValuePair(ITextTableValuePair textTableValuePair, final APIOperationStatus status) {
        if (!textTableValuePair.isFirstValueValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("firstValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));;
        }

        if (!textTableValuePair.isSecondValueValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secondValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));;
        }
    };

    @Override
    public void verifyModeInterfaceMapping(IModeInterfaceMapping modeInterfaceMapping, final APIOperationStatus status) {
        // The mode mapping reference is the only rule for this mapping.
        if (!modeInterfaceMapping.isModeMappingValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeMapping", "ModeInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(modeInterfaceMapping)));;
        }
    };

    @Override
    public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping, final APIOperationStatus status) {
        // At least one operation mapping is required. An empty list reports the minimum "1" and
        // the actual count "0".
        if (clientServerInterfaceMapping.getOperationMappings().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("operationMapping", "ClientServerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(clientServerInterfaceMapping), "1", Integer.toString(clientServerInterfaceMapping.getOperationMappings().size())));;
        }
    };

    @Override
    public void verifyClientServerOperationMapping(IClientServerOperationMapping clientServerOperationMapping, final APIOperationStatus status) {
        // The second operation is checked before the first, so an entry for the second comes first
        // when both fail.
        if (!clientServerOperationMapping.isSecondOperationValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));;
        }

        if (!clientServerOperationMapping.isFirstOperationValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));;
        }
    };

    @Override
    public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping triggerInterfaceMapping, final APIOperationStatus status) {
        // At least one trigger mapping is required. An empty list reports the minimum "1" and the
        // actual count "0".
        if (triggerInterfaceMapping.getTriggerMappings().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("triggerMapping", "TriggerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(triggerInterfaceMapping), "1", Integer.toString(triggerInterfaceMapping.getTriggerMappings().size())));;
        }
    };

    @Override
    public void verifyApplicationCompositeDataTypeSubElementRef(IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef, final APIOperationStatus status) {
        if (!applicationCompositeDataTypeSubElementRef.isApplicationCompositeElementValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("applicationCompositeElement", "ApplicationCompositeDataTypeSubElementRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeDataTypeSubElementRef)));;
        }
    };

    /**
     * No rule applies to this element in this verifier. The override leaves the status unchanged.
     */
    @Override
    public void verifySubElementRef(ISubElementRef subElementRef, final APIOperationStatus status) {
    };

    /**
     * No rule applies to this element in this verifier. The override leaves the status unchanged.
     */
    @Override
    public void verifyImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef, final APIOperationStatus status) {
    };

    @Override
    public void verifySubElementMapping(ISubElementMapping subElementMapping, final APIOperationStatus status) {
        int counter = 0;
        counter = subElementMapping.getTextTableMappings().size();
        // This is the same 0 to 2 range as in verifyDataPrototypeMapping. Keep the two in step so
        // both elements report the same limits.
        if ((0 > counter || counter > 2) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "SubElementMapping", getNearestIdentifiableClassNameAndAsPath(subElementMapping), "0", "2", Integer.toString(subElementMapping.getTextTableMappings().size())));;
        }
    };

    @Override
    public void verifyModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet, final APIOperationStatus status) {
        // A mapping set must hold at least one mode declaration mapping. The entry carries the
        // minimum "1" and the actual count.
        if (modeDeclarationMappingSet.getModeDeclarationMappings().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclarationMapping", "ModeDeclarationMappingSet", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMappingSet), "1", Integer.toString(modeDeclarationMappingSet.getModeDeclarationMappings().size())));;
        }
    };

    @Override
    public void verifyModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping, final APIOperationStatus status) {
        // First modes form a list and need at least one entry, while the second mode is a single
        // reference checked only for validity. An empty first-mode list reports "1" and "0".
        if (modeDeclarationMapping.getFirstModes().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("firstMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping), "1", Integer.toString(modeDeclarationMapping.getFirstModes().size())));;
        }

        if (!modeDeclarationMapping.isSecondModeValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping)));;
        }
    };

    @Override
    public void verifyClientServerApplicationErrorMapping(IClientServerApplicationErrorMapping clientServerApplicationErrorMapping, final APIOperationStatus status) {
        // Here the first application error is checked before the second, the reverse of the
        // operation mapping order.
        if (!clientServerApplicationErrorMapping.isFirstApplicationErrorValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));;
        }

        if (!clientServerApplicationErrorMapping.isSecondApplicationErrorValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));;
        }
    };

    @Override
    public void verifyMetaDataItemSet(IMetaDataItemSet metaDataItemSet, final APIOperationStatus status) {
        // A meta data item set needs at least one data element. The entry carries the minimum "1"
        // and the actual count.
        if (metaDataItemSet.getDataElements().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("dataElement", "MetaDataItemSet", getNearestIdentifiableClassNameAndAsPath(metaDataItemSet), "1", Integer.toString(metaDataItemSet.getDataElements().size())));;
        }
    };

    @Override
    public void verifyMetaDataItem(IMetaDataItem metaDataItem, final APIOperationStatus status) {
        if (!metaDataItem.isLengthValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "MetaDataItem", getNearestIdentifiableClassNameAndAsPath(metaDataItem)));;
        }

        if (!metaDataItem.isMetaDataItemTypeValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("metaDataItemType", "MetaDataItem", getNearestIdentifiableClassNameAndAsPath(metaDataItem)));;
        }
    };

    @Override
    public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef, final APIOperationStatus status) {
        if (!applicationCompositeElementInPortInterfaceInstanceRef.isRootDataPrototypeValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rootDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));;
        }

        if (!applicationCompositeElementInPortInterfaceInstanceRef.isTargetDataPrototypeValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));;
        }
    };

    @Override
    public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, final APIOperationStatus status) {
        if (!perInstanceMemorySize.isSizeValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));;
        }

        if (!perInstanceMemorySize.isAlignmentValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));;
        }

        if (!perInstanceMemorySize.isPerInstanceMemoryValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));;
        }
    };

    @Override
    public void verifySwcImplementation(ISwcImplementation swcImplementation, final APIOperationStatus status) {
        if (!swcImplementation.isBehaviorValid() && null != status) {
            // Unlike most references here, behavior uses the RA3 factory. Its message takes only
            // feature name, owning class and location.
            status.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior", "SwcImplementation", getNearestIdentifiableClassNameAndAsPath(swcImplementation)));;
        }
    };

    @Override
    public void verifyRunnableEntity(IRunnableEntity runnableEntity, final APIOperationStatus status) {
        if (!runnableEntity.isSymbolValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));;
        }

        if (!runnableEntity.isCanBeInvokedConcurrentlyValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));;
        }
    };

    @Override
    public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, final APIOperationStatus status) {
        if (!swcInternalBehavior.isSupportsMultipleInstantiationValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));;
        }

        if (!swcInternalBehavior.isHandleTerminationAndRestartValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));;
        }

        // A behavior must list at least one implementation. This count check runs after the two
        // attribute checks, so its entry comes last.
        if (swcInternalBehavior.getImplementations().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "1", Integer.toString(swcInternalBehavior.getImplementations().size())));;
        }
    };

    @Override
    public void verifySwcExclusiveAreaPolicy(ISwcExclusiveAreaPolicy swcExclusiveAreaPolicy, final APIOperationStatus status) {
        if (!swcExclusiveAreaPolicy.isApiPrincipleValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("apiPrinciple", "SwcExclusiveAreaPolicy", getNearestIdentifiableClassNameAndAsPath(swcExclusiveAreaPolicy)));;
        }

        if (!swcExclusiveAreaPolicy.isExclusiveAreaValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exclusiveArea", "SwcExclusiveAreaPolicy", getNearestIdentifiableClassNameAndAsPath(swcExclusiveAreaPolicy)));;
        }
    };

    @Override
    public void verifyPortAPIOption(IPortAPIOption portAPIOption, final APIOperationStatus status) {
        if (!portAPIOption.isEnableTakeAddressValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));;
        }

        if (!portAPIOption.isIndirectAPIValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));;
        }

        if (!portAPIOption.isPortValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));;
        }
    };

    @Override
    public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue, final APIOperationStatus status) {
        if (!portDefinedArgumentValue.isValueTypeValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));;
        }

        if (!portDefinedArgumentValue.isValueValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));;
        }
    };

    @Override
    public void verifyCommunicationBufferLocking(ICommunicationBufferLocking communicationBufferLocking, final APIOperationStatus status) {
        // Buffer locking support is the only attribute checked for this element.
        if (!communicationBufferLocking.isSupportBufferLockingValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportBufferLocking", "CommunicationBufferLocking", getNearestIdentifiableClassNameAndAsPath(communicationBufferLocking)));;
        }
    };

    /**
     * No rule applies to this element in this verifier. The override leaves the status unchanged.
     */
    @Override
    public void verifySwcSupportedFeature(ISwcSupportedFeature swcSupportedFeature, final APIOperationStatus status) {
    };

    @Override
    public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, final APIOperationStatus status) {
        if (!modeSwitchedAckEvent.isEventSourceValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "ModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckEvent)));;
        }
    };
}
