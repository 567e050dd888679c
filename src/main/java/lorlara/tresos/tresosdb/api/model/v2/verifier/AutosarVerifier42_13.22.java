package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSpecificChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.controldtcsetting.IDiagnosticControlDTCSetting;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.controldtcsetting.IDiagnosticControlDTCSettingClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticWriteDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticWriteDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.IDiagnosticDynamicallyDefineDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.IDiagnosticDynamicallyDefineDataIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuReset;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuResetClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIOControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticDataTransfer;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticDataTransferClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticMemoryAddressableRangeAccess;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticMemoryByAddress;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticMemoryIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticReadMemoryByAddress;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticReadMemoryByAddressClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticRequestDownload;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticRequestDownloadClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticRequestUpload;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticRequestUploadClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticTransferExit;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticTransferExitClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticWriteMemoryByAddress;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticWriteMemoryByAddressClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticPeriodicRate;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticReadDataByPeriodicID;

// Verification overrides for diagnostic service elements, each reporting failed checks to an operation status.
public class AutosarVerifier42_13
            extends AbstractVerifier
    {


        /**
         * Checks subnetNumber and specificChannel independently, so one element can add up to two
         * statuses, always in that order. A failed first check never skips the second.
         */
        @Override
        public void verifyDiagnosticComControlSpecificChannel(final IDiagnosticComControlSpecificChannel anIDiagnosticComControlSpecificChannel, final APIOperationStatus anAPIOperationStatus)
        {

            // The validity getter runs before the null test on the status, so a null element
            // throws NullPointerException even when no status is given. With a null status the
            // method records nothing.
            if (!anIDiagnosticComControlSpecificChannel.isSubnetNumberValid() && anAPIOperationStatus != null)
            {
                // The first two arguments are plain literals, the field name and then the element
                // type name. Renaming a getter or interface does not update them, so they must be
                // kept in step by hand.
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subnetNumber", "DiagnosticComControlSpecificChannel", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticComControlSpecificChannel)));
            }

            // In this class RA1_VERIFICATION_FAILED goes with specificChannel, dataIdentifier and
            // the fields ending in Class, and AA3_VERIFICATION_FAILED goes with the rest. Moving a
            // field to the other factory changes which status is added for it.
            if (!anIDiagnosticComControlSpecificChannel.isSpecificChannelValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("specificChannel", "DiagnosticComControlSpecificChannel", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticComControlSpecificChannel)));
            }
        }

        /**
         * Adds an AA3 status for dtcSettingParameter and then an RA1 status for dtcSettingClass.
         * Each check is evaluated whatever the outcome of the other.
         */
        @Override
        public void verifyDiagnosticControlDTCSetting(final IDiagnosticControlDTCSetting anIDiagnosticControlDTCSetting, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticControlDTCSetting.isDtcSettingParameterValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcSettingParameter", "DiagnosticControlDTCSetting", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticControlDTCSetting)));
            }

            if (!anIDiagnosticControlDTCSetting.isDtcSettingClassValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dtcSettingClass", "DiagnosticControlDTCSetting", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticControlDTCSetting)));
            }
        }

        /**
         * Only controlOptionRecordPresent is checked for this element, and a failure adds one AA3
         * status.
         */
        @Override
        public void verifyDiagnosticControlDTCSettingClass(final IDiagnosticControlDTCSettingClass anIDiagnosticControlDTCSettingClass, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticControlDTCSettingClass.isControlOptionRecordPresentValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("controlOptionRecordPresent", "DiagnosticControlDTCSettingClass", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticControlDTCSettingClass)));
            }
        }

        /**
         * Only dataIdentifier is checked here, with RA1. The same field name also appears under
         * DiagnosticDynamicallyDefineDataIdentifier, DiagnosticIOControl and
         * DiagnosticReadDataByPeriodicID. Each of those passes its own type name as the second
         * argument, so their statuses stay distinguishable.
         */
        @Override
        public void verifyDiagnosticDataByIdentifier(final IDiagnosticDataByIdentifier anIDiagnosticDataByIdentifier, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticDataByIdentifier.isDataIdentifierValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticDataByIdentifier)));
            }
        }

        /**
         * Checks only readClass, with RA1. DiagnosticReadMemoryByAddress reports a field of the
         * same name but with its own type name.
         */
        @Override
        public void verifyDiagnosticReadDataByIdentifier(final IDiagnosticReadDataByIdentifier anIDiagnosticReadDataByIdentifier, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticReadDataByIdentifier.isReadClassValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass", "DiagnosticReadDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticReadDataByIdentifier)));
            }
        }

        /**
         * Checks only maxDidToRead, reported with AA3.
         */
        @Override
        public void verifyDiagnosticReadDataByIdentifierClass(final IDiagnosticReadDataByIdentifierClass anIDiagnosticReadDataByIdentifierClass, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticReadDataByIdentifierClass.isMaxDidToReadValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxDidToRead", "DiagnosticReadDataByIdentifierClass", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticReadDataByIdentifierClass)));
            }
        }

        /**
         * Checks only writeClass, with RA1. DiagnosticWriteMemoryByAddress uses the same field
         * name under its own type name.
         */
        @Override
        public void verifyDiagnosticWriteDataByIdentifier(final IDiagnosticWriteDataByIdentifier anIDiagnosticWriteDataByIdentifier, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticWriteDataByIdentifier.isWriteClassValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass", "DiagnosticWriteDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticWriteDataByIdentifier)));
            }
        }

        @Override
        public void verifyDiagnosticWriteDataByIdentifierClass(final IDiagnosticWriteDataByIdentifierClass anIDiagnosticWriteDataByIdentifierClass, final APIOperationStatus anAPIOperationStatus)
        {
        }

        /**
         * Runs three independent checks: maxSourceElement with AA3, then dataIdentifier and
         * dynamicallyDefineDataIdentifierClass with RA1. A fully invalid element adds three
         * statuses in this order.
         */
        @Override
        public void verifyDiagnosticDynamicallyDefineDataIdentifier(final IDiagnosticDynamicallyDefineDataIdentifier anIDiagnosticDynamicallyDefineDataIdentifier, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticDynamicallyDefineDataIdentifier.isMaxSourceElementValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxSourceElement", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticDynamicallyDefineDataIdentifier)));
            }

            if (!anIDiagnosticDynamicallyDefineDataIdentifier.isDataIdentifierValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticDynamicallyDefineDataIdentifier)));
            }

            if (!anIDiagnosticDynamicallyDefineDataIdentifier.isDynamicallyDefineDataIdentifierClassValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dynamicallyDefineDataIdentifierClass", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticDynamicallyDefineDataIdentifier)));
            }
        }

        /**
         * Both checks here use AA3. checkPerSourceId is reported before configurationHandling, and
         * either can fail alone.
         */
        @Override
        public void verifyDiagnosticDynamicallyDefineDataIdentifierClass(final IDiagnosticDynamicallyDefineDataIdentifierClass anIDiagnosticDynamicallyDefineDataIdentifierClass, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticDynamicallyDefineDataIdentifierClass.isCheckPerSourceIdValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("checkPerSourceId", "DiagnosticDynamicallyDefineDataIdentifierClass", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticDynamicallyDefineDataIdentifierClass)));
            }

            if (!anIDiagnosticDynamicallyDefineDataIdentifierClass.isConfigurationHandlingValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configurationHandling", "DiagnosticDynamicallyDefineDataIdentifierClass", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticDynamicallyDefineDataIdentifierClass)));
            }
        }

        /**
         * respondToReset is reported with AA3 and ecuResetClass with RA1. The two checks do not
         * depend on each other.
         */
        @Override
        public void verifyDiagnosticEcuReset(final IDiagnosticEcuReset anIDiagnosticEcuReset, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticEcuReset.isRespondToResetValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("respondToReset", "DiagnosticEcuReset", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticEcuReset)));
            }

            if (!anIDiagnosticEcuReset.isEcuResetClassValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuResetClass", "DiagnosticEcuReset", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticEcuReset)));
            }
        }

        @Override
        public void verifyDiagnosticEcuResetClass(final IDiagnosticEcuResetClass anIDiagnosticEcuResetClass, final APIOperationStatus anAPIOperationStatus)
        {
        }

        /**
         * Runs five independent checks, so a single element can add up to five statuses. The three
         * AA3 checks (freezeCurrentState, resetToDefault, shortTermAdjustment) come before the two
         * RA1 checks (dataIdentifier, ioControlClass).
         */
        @Override
        public void verifyDiagnosticIOControl(final IDiagnosticIOControl anIDiagnosticIOControl, final APIOperationStatus anAPIOperationStatus)
        {

            // As elsewhere, each getter is called before the status is tested for null. All five
            // getters therefore run even when no status is collected.
            if (!anIDiagnosticIOControl.isFreezeCurrentStateValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentState", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticIOControl)));
            }

            if (!anIDiagnosticIOControl.isResetToDefaultValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetToDefault", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticIOControl)));
            }

            if (!anIDiagnosticIOControl.isShortTermAdjustmentValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustment", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticIOControl)));
            }

            if (!anIDiagnosticIOControl.isDataIdentifierValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticIOControl)));
            }

            if (!anIDiagnosticIOControl.isIoControlClassValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ioControlClass", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticIOControl)));
            }
        }

        @Override
        public void verifyDiagnosticIoControlClass(final IDiagnosticIoControlClass anIDiagnosticIoControlClass, final APIOperationStatus anAPIOperationStatus)
        {
        }

        /**
         * Checks only dataTransferClass, reported with RA1.
         */
        @Override
        public void verifyDiagnosticDataTransfer(final IDiagnosticDataTransfer anIDiagnosticDataTransfer, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticDataTransfer.isDataTransferClassValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataTransferClass", "DiagnosticDataTransfer", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticDataTransfer)));
            }
        }

        @Override
        public void verifyDiagnosticMemoryByAddress(final IDiagnosticMemoryByAddress anIDiagnosticMemoryByAddress, final APIOperationStatus anAPIOperationStatus)
        {
        }

        @Override
        public void verifyDiagnosticDataTransferClass(final IDiagnosticDataTransferClass anIDiagnosticDataTransferClass, final APIOperationStatus anAPIOperationStatus)
        {
        }

        @Override
        public void verifyDiagnosticMemoryAddressableRangeAccess(final IDiagnosticMemoryAddressableRangeAccess anIDiagnosticMemoryAddressableRangeAccess, final APIOperationStatus anAPIOperationStatus)
        {
        }

        @Override
        public void verifyDiagnosticMemoryIdentifier(final IDiagnosticMemoryIdentifier anIDiagnosticMemoryIdentifier, final APIOperationStatus anAPIOperationStatus)
        {
        }

        /**
         * Checks only readClass, with RA1, under the type name DiagnosticReadMemoryByAddress.
         */
        @Override
        public void verifyDiagnosticReadMemoryByAddress(final IDiagnosticReadMemoryByAddress anIDiagnosticReadMemoryByAddress, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticReadMemoryByAddress.isReadClassValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass", "DiagnosticReadMemoryByAddress", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticReadMemoryByAddress)));
            }
        }

        @Override
        public void verifyDiagnosticReadMemoryByAddressClass(final IDiagnosticReadMemoryByAddressClass anIDiagnosticReadMemoryByAddressClass, final APIOperationStatus anAPIOperationStatus)
        {
        }

        /**
         * Checks only requestDownloadClass, reported with RA1.
         */
        @Override
        public void verifyDiagnosticRequestDownload(final IDiagnosticRequestDownload anIDiagnosticRequestDownload, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticRequestDownload.isRequestDownloadClassValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestDownloadClass", "DiagnosticRequestDownload", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticRequestDownload)));
            }
        }

        @Override
        public void verifyDiagnosticRequestDownloadClass(final IDiagnosticRequestDownloadClass anIDiagnosticRequestDownloadClass, final APIOperationStatus anAPIOperationStatus)
        {
        }

        /**
         * Checks only requestUploadClass, reported with RA1.
         */
        @Override
        public void verifyDiagnosticRequestUpload(final IDiagnosticRequestUpload anIDiagnosticRequestUpload, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticRequestUpload.isRequestUploadClassValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestUploadClass", "DiagnosticRequestUpload", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticRequestUpload)));
            }
        }

        @Override
        public void verifyDiagnosticRequestUploadClass(final IDiagnosticRequestUploadClass anIDiagnosticRequestUploadClass, final APIOperationStatus anAPIOperationStatus)
        {
        }

        /**
         * Checks only transferExitClass, reported with RA1.
         */
        @Override
        public void verifyDiagnosticTransferExit(final IDiagnosticTransferExit anIDiagnosticTransferExit, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticTransferExit.isTransferExitClassValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transferExitClass", "DiagnosticTransferExit", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticTransferExit)));
            }
        }

        @Override
        public void verifyDiagnosticTransferExitClass(final IDiagnosticTransferExitClass anIDiagnosticTransferExitClass, final APIOperationStatus anAPIOperationStatus)
        {
        }

        /**
         * Checks only writeClass, with RA1, under the type name DiagnosticWriteMemoryByAddress.
         */
        @Override
        public void verifyDiagnosticWriteMemoryByAddress(final IDiagnosticWriteMemoryByAddress anIDiagnosticWriteMemoryByAddress, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticWriteMemoryByAddress.isWriteClassValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass", "DiagnosticWriteMemoryByAddress", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticWriteMemoryByAddress)));
            }
        }

        @Override
        public void verifyDiagnosticWriteMemoryByAddressClass(final IDiagnosticWriteMemoryByAddressClass anIDiagnosticWriteMemoryByAddressClass, final APIOperationStatus anAPIOperationStatus)
        {
        }

        /**
         * Checks only period, reported with AA3.
         */
        @Override
        public void verifyDiagnosticPeriodicRate(final IDiagnosticPeriodicRate anIDiagnosticPeriodicRate, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticPeriodicRate.isPeriodValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "DiagnosticPeriodicRate", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticPeriodicRate)));
            }
        }

        /**
         * readDataClass and dataIdentifier are both reported with RA1, in that order. Each check
         * runs whatever the result of the other.
         */
        @Override
        public void verifyDiagnosticReadDataByPeriodicID(final IDiagnosticReadDataByPeriodicID anIDiagnosticReadDataByPeriodicID, final APIOperationStatus anAPIOperationStatus)
        {

            // The element itself must be non-null, because its getter is called before anything
            // else in this method.
            if (!anIDiagnosticReadDataByPeriodicID.isReadDataClassValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDataClass", "DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticReadDataByPeriodicID)));
            }

            if (!anIDiagnosticReadDataByPeriodicID.isDataIdentifierValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticReadDataByPeriodicID)));
            }
        }
    }
