package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;

/**
 * Verifier whose overrides check model elements such as communication specs,
 * port interfaces and interface mappings, reporting failed checks to the
 * operation status.
 */
public class AutosarVerifier41_6 extends AbstractVerifier {

    /**
     * Checks queueLength and modeGroup independently, so one comSpec can add two statuses,
     * queueLength first. Each validity getter is called before the null test on status, so it runs
     * even when status is null. With a null status nothing is reported.
     */
    @Override
    public void verifyModeSwitchSenderComSpec(final IModeSwitchSenderComSpec modeSwitchSenderComSpec,
            final APIOperationStatus status)
    {
        if (!modeSwitchSenderComSpec.isQueueLengthValid() && status != null) {
            // Attribute and class names are fixed string literals, so renaming a model getter does
            // not change the reported text. Keep these strings in step by hand.
            final String attribName = "queueLength";
            final String associatedClass = "ModeSwitchSenderComSpec";
            // The path is looked up only after a check has failed, so a valid element never pays
            // for it.
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }

        if (!modeSwitchSenderComSpec.isModeGroupValid() && status != null) {
            final String attribName = "modeGroup";
            final String associatedClass = "ModeSwitchSenderComSpec";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Reports a failed variable check through RA1. With a null status the method has no effect
     * beyond calling the validity getter.
     */
    @Override
    public void verifyNvRequireComSpec(final INvRequireComSpec nvRequireComSpec,
            final APIOperationStatus status)
    {
        if (!nvRequireComSpec.isVariableValid() && status != null) {
            final String attribName = "variable";
            final String associatedClass = "NvRequireComSpec";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(nvRequireComSpec);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Mirrors the require-side check below: same attribute name and factory, different class name
     * in the message.
     */
    @Override
    public void verifyParameterProvideComSpec(final IParameterProvideComSpec parameterProvideComSpec,
            final APIOperationStatus status)
    {
        if (!parameterProvideComSpec.isParameterValid() && status != null) {
            final String attribName = "parameter";
            final String associatedClass = "ParameterProvideComSpec";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(parameterProvideComSpec);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    @Override
    public void verifyParameterRequireComSpec(final IParameterRequireComSpec parameterRequireComSpec,
            final APIOperationStatus status)
    {
        if (!parameterRequireComSpec.isParameterValid() && status != null) {
            final String attribName = "parameter";
            final String associatedClass = "ParameterRequireComSpec";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(parameterRequireComSpec);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * initValue is reported through RA7, unlike the AA3 attribute checks elsewhere. Keep the
     * factory when copying this block.
     */
    @Override
    public void verifyNonqueuedSenderComSpec(final INonqueuedSenderComSpec nonqueuedSenderComSpec,
            final APIOperationStatus status)
    {
        if (!nonqueuedSenderComSpec.isInitValueValid() && status != null) {
            final String attribName = "initValue";
            final String associatedClass = "NonqueuedSenderComSpec";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(nonqueuedSenderComSpec);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Four independent attribute checks, each able to add its own AA3 status. They are added in
     * this order: aliveTimeout, handleTimeoutType, handleNeverReceived, enableUpdate.
     */
    @Override
    public void verifyNonqueuedReceiverComSpec(final INonqueuedReceiverComSpec nonqueuedReceiverComSpec,
            final APIOperationStatus status)
    {
        if (!nonqueuedReceiverComSpec.isAliveTimeoutValid() && status != null) {
            final String attribName = "aliveTimeout";
            final String associatedClass = "NonqueuedReceiverComSpec";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
        if (!nonqueuedReceiverComSpec.isHandleTimeoutTypeValid() && status != null) {
            final String attribName = "handleTimeoutType";
            final String associatedClass = "NonqueuedReceiverComSpec";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
        if (!nonqueuedReceiverComSpec.isHandleNeverReceivedValid() && status != null) {
            final String attribName = "handleNeverReceived";
            final String associatedClass = "NonqueuedReceiverComSpec";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
        if (!nonqueuedReceiverComSpec.isEnableUpdateValid() && status != null) {
            final String attribName = "enableUpdate";
            final String associatedClass = "NonqueuedReceiverComSpec";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    @Override
    public void verifyNvProvideComSpec(final INvProvideComSpec nvProvideComSpec,
            final APIOperationStatus status)
    {
        if (!nvProvideComSpec.isVariableValid() && status != null) {
            final String attribName = "variable";
            final String associatedClass = "NvProvideComSpec";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(nvProvideComSpec);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * leafElement and networkRepresentation are checked separately, so an element failing both
     * adds two RA7 statuses, leafElement first.
     */
    @Override
    public void verifyCompositeNetworkRepresentation(final ICompositeNetworkRepresentation compositeNetworkRepresentation,
            final APIOperationStatus status)
    {
        if (!compositeNetworkRepresentation.isLeafElementValid() && status != null) {
            final String attribName = "leafElement";
            final String associatedClass = "CompositeNetworkRepresentation";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(compositeNetworkRepresentation);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
        if (!compositeNetworkRepresentation.isNetworkRepresentationValid() && status != null) {
            final String attribName = "networkRepresentation";
            final String associatedClass = "CompositeNetworkRepresentation";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(compositeNetworkRepresentation);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    @Override
    public void verifyApplicationError(final IApplicationError applicationError,
            final APIOperationStatus status)
    {
        if (!applicationError.isErrorCodeValid() && status != null) {
            final String attribName = "errorCode";
            final String associatedClass = "ApplicationError";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(applicationError);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    @Override
    public void verifyPortInterface(final IPortInterface portInterface,
            final APIOperationStatus status)
    {
        // The getter is named isIsServiceValid because the attribute itself is "isService"; the
        // reported name stays "isService".
        if (!portInterface.isIsServiceValid() && status != null) {
            final String attribName = "isService";
            final String associatedClass = "PortInterface";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(portInterface);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Count check: a status is added only when the operation list is empty.
     */
    @Override
    public void verifyClientServerInterface(final IClientServerInterface clientServerInterface,
            final APIOperationStatus status)
    {
        // Because the test is "< 1", the reported actual number is always "0". Example: an
        // interface with no operations reports ("operation", "ClientServerInterface", path, "1",
        // "0").
        if (clientServerInterface.getOperations().size() < 1 && status != null) {
            final String affectedElement = "operation";
            final String causingClass = "ClientServerInterface";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(clientServerInterface);
            // The minimum is passed as text and must match the "< 1" in the condition above.
            // Changing only one of them yields a message that contradicts the check.
            final String minNumber = "1";
            // The actual count comes from a second call to getOperations(), not from the one in
            // the condition.
            final String actualNumber = Integer.toString(clientServerInterface.getOperations().size());
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    affectedElement,
                    causingClass,
                    instancePath,
                    minNumber,
                    actualNumber);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Same shape as the client/server count check. An interface with no data elements reports
     * minimum "1", actual "0" through RA11A.
     */
    @Override
    public void verifySenderReceiverInterface(final ISenderReceiverInterface senderReceiverInterface,
            final APIOperationStatus status)
    {
        if (senderReceiverInterface.getDataElements().size() < 1 && status != null) {
            final String affectedElement = "dataElement";
            final String causingClass = "SenderReceiverInterface";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(senderReceiverInterface);
            final String minNumber = "1";
            final String actualNumber = Integer.toString(senderReceiverInterface.getDataElements().size());
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    affectedElement,
                    causingClass,
                    instancePath,
                    minNumber,
                    actualNumber);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Empty override: a data interface adds no status here, and the superclass version is not
     * called.
     */
    @Override
    public void verifyDataInterface(final IDataInterface dataInterface,
            final APIOperationStatus status)
    {
    }

    /**
     * Reports an empty parameter list with minimum "1", actual "0".
     */
    @Override
    public void verifyParameterInterface(final IParameterInterface parameterInterface,
            final APIOperationStatus status)
    {
        if (parameterInterface.getParameters().size() < 1 && status != null) {
            final String affectedElement = "parameter";
            final String causingClass = "ParameterInterface";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(parameterInterface);
            final String minNumber = "1";
            final String actualNumber = Integer.toString(parameterInterface.getParameters().size());
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    affectedElement,
                    causingClass,
                    instancePath,
                    minNumber,
                    actualNumber);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Empty override: no status is ever added for an operation, and the superclass method is not
     * invoked.
     */
    @Override
    public void verifyClientServerOperation(final IClientServerOperation clientServerOperation,
            final APIOperationStatus status)
    {
    }

    /**
     * direction is the only attribute checked on an argument. A failure adds one AA3 status.
     */
    @Override
    public void verifyArgumentDataPrototype(final IArgumentDataPrototype argumentDataPrototype,
            final APIOperationStatus status)
    {
        if (!argumentDataPrototype.isDirectionValid() && status != null) {
            final String attribName = "direction";
            final String associatedClass = "ArgumentDataPrototype";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(argumentDataPrototype);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Empty override: a port interface mapping itself adds no status. Its subtypes have their own
     * checks below.
     */
    @Override
    public void verifyPortInterfaceMapping(final IPortInterfaceMapping portInterfaceMapping,
            final APIOperationStatus status)
    {
    }

    /**
     * Reports an empty nvData list with minimum "1", actual "0" through RA11A.
     */
    @Override
    public void verifyNvDataInterface(final INvDataInterface nvDataInterface,
            final APIOperationStatus status)
    {
        if (nvDataInterface.getNvDatas().size() < 1 && status != null) {
            final String affectedElement = "nvData";
            final String causingClass = "NvDataInterface";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(nvDataInterface);
            final String minNumber = "1";
            final String actualNumber = Integer.toString(nvDataInterface.getNvDatas().size());
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    affectedElement,
                    causingClass,
                    instancePath,
                    minNumber,
                    actualNumber);
            status.addStatus(errorStatus);

        }
    }

    @Override
    public void verifyInvalidationPolicy(final IInvalidationPolicy invalidationPolicy,
            final APIOperationStatus status)
    {
        if (!invalidationPolicy.isDataElementValid() && status != null) {
            final String attribName = "dataElement";
            final String associatedClass = "InvalidationPolicy";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(invalidationPolicy);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * modeGroup on the interface is reported through RA7, while the same attribute on
     * ModeSwitchSenderComSpec uses RA1.
     */
    @Override
    public void verifyModeSwitchInterface(final IModeSwitchInterface modeSwitchInterface,
            final APIOperationStatus status)
    {
        if (!modeSwitchInterface.isModeGroupValid() && status != null) {
            final String attribName = "modeGroup";
            final String associatedClass = "ModeSwitchInterface";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(modeSwitchInterface);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Reports an interface with no triggers with minimum "1", actual "0".
     */
    @Override
    public void verifyTriggerInterface(final ITriggerInterface triggerInterface,
            final APIOperationStatus status)
    {
        if (triggerInterface.getTriggers().size() < 1 && status != null) {
            final String affectedElement = "trigger";
            final String causingClass = "TriggerInterface";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(triggerInterface);
            final String minNumber = "1";
            final String actualNumber = Integer.toString(triggerInterface.getTriggers().size());
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    affectedElement,
                    causingClass,
                    instancePath,
                    minNumber,
                    actualNumber);
            status.addStatus(errorStatus);

        }
    }

    /**
     * A mapping set must hold at least one port interface mapping. An empty set reports minimum
     * "1", actual "0".
     */
    @Override
    public void verifyPortInterfaceMappingSet(final IPortInterfaceMappingSet portInterfaceMappingSet,
            final APIOperationStatus status)
    {
        if (portInterfaceMappingSet.getPortInterfaceMappings().size() < 1 && status != null) {
            final String affectedElement = "portInterfaceMapping";
            final String causingClass = "PortInterfaceMappingSet";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(portInterfaceMappingSet);
            final String minNumber = "1";
            final String actualNumber = Integer.toString(portInterfaceMappingSet.getPortInterfaceMappings().size());
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    affectedElement,
                    causingClass,
                    instancePath,
                    minNumber,
                    actualNumber);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Same count shape as the interface checks, but reported through RA9A rather than RA11A. Keep
     * the factory matching when copying.
     */
    @Override
    public void verifyVariableAndParameterInterfaceMapping(final IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMapping,
            final APIOperationStatus status)
    {
        if (variableAndParameterInterfaceMapping.getDataMappings().size() < 1 && status != null) {
            final String affectedElement = "dataMapping";
            final String causingClass = "VariableAndParameterInterfaceMapping";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(variableAndParameterInterfaceMapping);
            final String minNumber = "1";
            final String actualNumber = Integer.toString(variableAndParameterInterfaceMapping.getDataMappings().size());
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    affectedElement,
                    causingClass,
                    instancePath,
                    minNumber,
                    actualNumber);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Runs three checks in a fixed order: text table mapping count, then secondDataPrototype, then
     * firstDataPrototype. Statuses are added in that order.
     */
    @Override
    public void verifyDataPrototypeMapping(final IDataPrototypeMapping dataPrototypeMapping,
            final APIOperationStatus status)
    {
        // allowed cardinality of text table mappings is 0..2
        final int size = dataPrototypeMapping.getTextTableMappings().size();
        // Zero, one or two text table mappings pass without a report. Example: three mappings
        // report minimum "0", maximum "2", actual "3".
        if (size > 2
                || size < 0)
        {
            // Here the null test on status sits inside the range test, so the mapping list is
            // always read. The result matches the other checks: a null status reports nothing.
            if (status != null) {
                final String affectedElement = "textTableMapping";
                final String name = "DataPrototypeMapping";
                final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping);
                final String minimumCardinality = "0";
                final String maximumCardinality = "2";
                // The actual cardinality re-reads the list instead of reusing size.
                final String actualCardinality = Integer.toString(dataPrototypeMapping.getTextTableMappings().size());
                // RA9B takes both bounds, unlike RA9A and RA11A, which take only a minimum. The
                // argument order is element, class, path, min, max, actual.
                final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
                        affectedElement,
                        name,
                        instancePath,
                        minimumCardinality,
                        maximumCardinality,
                        actualCardinality);
                status.addStatus(errorStatus);
            }
        }
        // The second prototype is checked before the first, so its status comes first when both
        // fail.
        if (!dataPrototypeMapping.isSecondDataPrototypeValid() && status != null) {
            final String attribName = "secondDataPrototype";
            final String associatedClass = "DataPrototypeMapping";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
        if (!dataPrototypeMapping.isFirstDataPrototypeValid() && status != null) {
            final String attribName = "firstDataPrototype";
            final String associatedClass = "DataPrototypeMapping";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * identicalMapping and mappingDirection are checked independently. Each failure adds its own
     * AA3 status.
     */
    @Override
    public void verifyTextTableMapping(final ITextTableMapping textTableMapping,
            final APIOperationStatus status)
    {
        if (!textTableMapping.isIdenticalMappingValid() && status != null) {
            final String attribName = "identicalMapping";
            final String associatedClass = "TextTableMapping";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(textTableMapping);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
        if (!textTableMapping.isMappingDirectionValid() && status != null) {
            final String attribName = "mappingDirection";
            final String associatedClass = "TextTableMapping";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(textTableMapping);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * firstValue and secondValue are checked separately. A pair failing both adds two statuses,
     * firstValue first.
     */
    @Override
    public void verifyTextTableValuePair(final ITextTableValuePair textTableValuePair,
            final APIOperationStatus status)
    {
        if (!textTableValuePair.isFirstValueValid() && status != null) {
            final String attribName = "firstValue";
            final String associatedClass = "TextTableValuePair";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(textTableValuePair);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
        if (!textTableValuePair.isSecondValueValid() && status != null) {
            final String attribName = "secondValue";
            final String associatedClass = "TextTableValuePair";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(textTableValuePair);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * modeMapping is reported through RA7. A single failed check adds a single status.
     */
    @Override
    public void verifyModeInterfaceMapping(final IModeInterfaceMapping modeInterfaceMapping,
            final APIOperationStatus status)
    {
        if (!modeInterfaceMapping.isModeMappingValid() && status != null) {
            final String attribName = "modeMapping";
            final String associatedClass = "ModeInterfaceMapping";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(modeInterfaceMapping);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * An interface mapping with no operation mappings reports minimum "1", actual "0" through
     * RA9A.
     */
    @Override
    public void verifyClientServerInterfaceMapping(final IClientServerInterfaceMapping clientServerInterfaceMapping,
            final APIOperationStatus status)
    {
        if (clientServerInterfaceMapping.getOperationMappings().size() < 1 && status != null) {
            final String affectedElement = "operationMapping";
            final String causingClass = "ClientServerInterfaceMapping";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(clientServerInterfaceMapping);
            final String minNumber = "1";
            final String actualNumber = Integer.toString(clientServerInterfaceMapping.getOperationMappings().size());
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    affectedElement,
                    causingClass,
                    instancePath,
                    minNumber,
                    actualNumber);
            status.addStatus(errorStatus);

        }
    }

    /**
     * As in verifyDataPrototypeMapping, the second element is checked before the first, so
     * statuses appear in that order.
     */
    @Override
    public void verifyClientServerOperationMapping(final IClientServerOperationMapping clientServerOperationMapping,
            final APIOperationStatus status)
    {
        if (!clientServerOperationMapping.isSecondOperationValid() && status != null) {
            final String attribName = "secondOperation";
            final String associatedClass = "ClientServerOperationMapping";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
        if (!clientServerOperationMapping.isFirstOperationValid() && status != null) {
            final String attribName = "firstOperation";
            final String associatedClass = "ClientServerOperationMapping";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Reports an empty triggerMapping list with minimum "1", actual "0" through RA9A.
     */
    @Override
    public void verifyTriggerInterfaceMapping(final ITriggerInterfaceMapping triggerInterfaceMapping,
            final APIOperationStatus status)
    {
        if (triggerInterfaceMapping.getTriggerMappings().size() < 1 && status != null) {
            final String affectedElement = "triggerMapping";
            final String causingClass = "TriggerInterfaceMapping";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(triggerInterfaceMapping);
            final String minNumber = "1";
            final String actualNumber = Integer.toString(triggerInterfaceMapping.getTriggerMappings().size());
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    affectedElement,
                    causingClass,
                    instancePath,
                    minNumber,
                    actualNumber);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Only applicationCompositeElement is checked. A failure adds one RA7 status with the full
     * class name as its class.
     */
    @Override
    public void verifyApplicationCompositeDataTypeSubElementRef(final IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef,
            final APIOperationStatus status)
    {
        if (!applicationCompositeDataTypeSubElementRef.isApplicationCompositeElementValid() && status != null) {
            final String attribName = "applicationCompositeElement";
            final String associatedClass = "ApplicationCompositeDataTypeSubElementRef";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(applicationCompositeDataTypeSubElementRef);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Empty override: a sub element reference adds no status. Only the application composite
     * subtype above is checked.
     */
    @Override
    public void verifySubElementRef(final ISubElementRef subElementRef,
            final APIOperationStatus status)
    {
    }
}
