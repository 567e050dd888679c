package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IApplicationEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameId;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignNad;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IDataDumpEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFramePid;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormatEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinConfigurationEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinEventTriggeredFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinSporadicFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinUnconditionalFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ISaveConfigurationEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IScheduleTableEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IUnassignFrameId;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinConfigurableFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinOrderedConfigurableFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfigIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IISignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;

/**
 * Verifier for LIN communication, LIN topology and gateway mapping elements. Each method reports
 * problems only by adding entries to the given status. No check returns early, so one call can add
 * several entries for the same element. Every entry names the field, the element type and the
 * value from getNearestIdentifiableClassNameAndAsPath.
 */
public class AutosarVerifier45_20 extends AbstractVerifier {

	@Override
	public void verifyApplicationEntry(IApplicationEntry el, APIOperationStatus status) {			
		// The validity getter is called before status is tested, so it runs even when status is
		// null. A null status means nothing is recorded. The element itself must not be null.
		if (!el.isFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering", "ApplicationEntry", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	@Override
	public void verifyScheduleTableEntry(IScheduleTableEntry el, APIOperationStatus status) {			
		// Each field is checked on its own with no else. An entry whose delay and position are
		// both invalid therefore gets two status entries, in the order the checks appear.
		if (!el.isDelayValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("delay", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isPositionInTableValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("positionInTable", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	@Override
	public void verifyAssignFrameId(IAssignFrameId el, APIOperationStatus status) {			
		if (!el.isAssignedFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedFrameTriggering", "AssignFrameId", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	/**
	 * No rule is checked for this element type, and the status is left unchanged.
	 */
	@Override
	public void verifyLinConfigurationEntry(ILinConfigurationEntry el, APIOperationStatus status) {
	}

	@Override
	public void verifyLinErrorResponse(ILinErrorResponse el, APIOperationStatus status) {			
		if (!el.isResponseErrorPositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseErrorPosition", "LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	@Override
	public void verifyAssignFrameIdRange(IAssignFrameIdRange el, APIOperationStatus status) {			
		if (!el.isStartIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startIndex", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(el)));
		
		}
		// Only the number of frame PIDs is checked here, not their contents.
		int noOfInstances = el.getFramePids().size();
		// Zero to four frame PIDs are accepted, so an empty list passes and a fifth PID makes the
		// entry fail.
		if ((noOfInstances > 4) || (noOfInstances < 0)) {
			if (status != null) {
				// The arguments are the allowed range "0" to "4" and then the actual count, so 6
				// PIDs give "0", "4", "6".
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("framePid", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(el), "0", "4", Integer.toString(el.getFramePids().size())));
					
			}
		}
	}

	@Override
	public void verifyAssignNad(IAssignNad el, APIOperationStatus status) {			
		if (!el.isNewNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad", "AssignNad", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	@Override
	public void verifyConditionalChangeNad(IConditionalChangeNad el, APIOperationStatus status) {			
		if (!el.isByteValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("_byte", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isMaskValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mask", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isInvertValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("invert", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isNewNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	@Override
	public void verifyDataDumpEntry(IDataDumpEntry el, APIOperationStatus status) {
		// The byte values come as an array, so the count here is the array length rather than a
		// collection size.
		int noOfInstances = el.getByteValues().length;
		// Together these two tests reject any length other than exactly 5. A dump entry with 4 or
		// 6 bytes is reported, and only 5 passes.
		if ((noOfInstances > 5) || (noOfInstances < 5)) {
			if (status != null) {
				// Both bounds are passed as "5", followed by the real count, so 3 bytes give the
				// arguments "5", "5", "3".
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "DataDumpEntry", getNearestIdentifiableClassNameAndAsPath(el), "5", "5", Integer.toString(noOfInstances)));
					
			}
		}
	}

	/**
	 * Nothing is checked for free format entries, and the status is left unchanged.
	 */
	@Override
	public void verifyFreeFormatEntry(IFreeFormatEntry el, APIOperationStatus status) {
	}

	@Override
	public void verifyLinEventTriggeredFrame(ILinEventTriggeredFrame el, APIOperationStatus status) {
		// An event-triggered frame needs at least one unconditional frame. An empty list is
		// reported with minimum "1" and actual "0".
		if (el.getLinUnconditionalFrames().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("linUnconditionalFrame", "LinEventTriggeredFrame", getNearestIdentifiableClassNameAndAsPath(el), "1", Integer.toString(el.getLinUnconditionalFrames().size())));
					
			}
		}
	}

	/**
	 * Nothing is checked for the general frame type. The event-triggered and sporadic frame rules
	 * live in their own methods.
	 */
	@Override
	public void verifyLinFrame(ILinFrame el, APIOperationStatus status) {
	}

	@Override
	public void verifyLinUnconditionalFrame(ILinUnconditionalFrame el, APIOperationStatus status) {
	}

	@Override
	public void verifyLinSporadicFrame(ILinSporadicFrame el, APIOperationStatus status) {
		// This is the same at-least-one rule as for event-triggered frames, applied to the
		// substituted frames of a sporadic frame.
		if (el.getSubstitutedFrames().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("substitutedFrame", "LinSporadicFrame", getNearestIdentifiableClassNameAndAsPath(el), "1", Integer.toString(el.getSubstitutedFrames().size())));
					
			}
		}
	}

	/**
	 * Nothing is checked for save configuration entries.
	 */
	@Override
	public void verifySaveConfigurationEntry(ISaveConfigurationEntry el, APIOperationStatus status) {
	}

	@Override
	public void verifyUnassignFrameId(IUnassignFrameId el, APIOperationStatus status) {			
		if (!el.isUnassignedFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unassignedFrameTriggering", "UnassignFrameId", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	/**
	 * Index and PID are checked independently, so both can be reported for one FramePid.
	 */
	@Override
	public void verifyFramePid(IFramePid el, APIOperationStatus status) {			
		if (!el.isIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "FramePid", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isPidValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pid", "FramePid", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	/**
	 * Nothing is checked for the cluster itself.
	 */
	@Override
	public void verifyLinCluster(ILinCluster el, APIOperationStatus status) {
	}

	@Override
	public void verifyLinMaster(ILinMaster el, APIOperationStatus status) {
	}

	@Override
	public void verifyLinSlave(ILinSlave el, APIOperationStatus status) {			
		if (!el.isConfiguredNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlave", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isSupplierIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isFunctionIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isVariantIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		// This reference is reported under RA7, while the other single-reference checks in this
		// class use RA1.
		if (!el.isLinErrorResponseValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("linErrorResponse", "LinSlave", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	@Override
	public void verifyLinCommunicationController(ILinCommunicationController el, APIOperationStatus status) {			
		if (!el.isProtocolVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "LinCommunicationController", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	/**
	 * Nothing is checked for the connector.
	 */
	@Override
	public void verifyLinCommunicationConnector(ILinCommunicationConnector el, APIOperationStatus status) {
	}

	@Override
	public void verifyLinConfigurableFrame(ILinConfigurableFrame el, APIOperationStatus status) {			
		// The ordered variant below repeats this frame check and also validates its index.
		if (!el.isFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	/**
	 * Nothing is checked for the physical channel.
	 */
	@Override
	public void verifyLinPhysicalChannel(ILinPhysicalChannel el, APIOperationStatus status) {
	}

	@Override
	public void verifyLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame el, APIOperationStatus status) {			
		if (!el.isIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	@Override
	public void verifyLinSlaveConfig(ILinSlaveConfig el, APIOperationStatus status) {			
		// The same four identification fields are checked as for LinSlave. Here function ID comes
		// before supplier ID, so entries are added in that order.
		if (!el.isConfiguredNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isFunctionIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isSupplierIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isVariantIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	/**
	 * Nothing is checked for this element type.
	 */
	@Override
	public void verifyLinSlaveConfigIdent(ILinSlaveConfigIdent el, APIOperationStatus status) {
	}

	@Override
	public void verifyDefaultValueElement(IDefaultValueElement el, APIOperationStatus status) {			
		if (!el.isElementByteValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementByteValue", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isElementPositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementPosition", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	/**
	 * Target is checked before source, so a mapping with both invalid gets the targetFrame entry
	 * first.
	 */
	@Override
	public void verifyFrameMapping(IFrameMapping el, APIOperationStatus status) {			
		if (!el.isTargetFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isSourceFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	@Override
	public void verifyGateway(IGateway el, APIOperationStatus status) {			
		if (!el.isEcuValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecu", "Gateway", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	@Override
	public void verifyIPduMapping(IIPduMapping el, APIOperationStatus status) {			
		if (!el.isSourceIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		// The target IPdu is reported under RA7 here, while the source IPdu above and the target
		// IPdu of TargetIPduRef use RA1.
		if (!el.isTargetIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	@Override
	public void verifyPduMappingDefaultValue(IPduMappingDefaultValue el, APIOperationStatus status) {
		// At least one default value element is required. An empty list is reported under RA9A
		// with minimum "1" and actual "0".
		if (el.getDefaultValueElements().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement", "PduMappingDefaultValue", getNearestIdentifiableClassNameAndAsPath(el), "1", Integer.toString(el.getDefaultValueElements().size())));
					
			}
		}
	}

	@Override
	public void verifyTargetIPduRef(ITargetIPduRef el, APIOperationStatus status) {			
		if (!el.isTargetIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetIPdu", "TargetIPduRef", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

	@Override
	public void verifyISignalMapping(IISignalMapping el, APIOperationStatus status) {			
		if (!el.isSourceSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(el)));
		}
		if (!el.isTargetSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(el)));
		}
	}

}
