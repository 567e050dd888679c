package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticaging.IDiagnosticAging;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticfreezeframe.IDiagnosticFreezeFrame;

import java.util.Set;

/**
 * A shared property bundle that the J1939, OBD and UDS codes each reach through their own
 * getDtcProps.
 */
public interface IDiagnosticTroubleCodeProps extends IEntity,
        IDiagnosticCommonElement {
    /**
     * Dem uses the fdc threshold to decide whether the result of a debounce algorithm
     * shall be stored as test result or not. (mult. = 1). R=M, W=O
     *
     * @return Dem uses the fdc threshold to decide whether the result of a debounce algorithm
     *         shall be stored as test result or not. (mult. = 1). R=M, W=O
     */
    long getFdcThresholdStorageValue();

    /**
     * Like the other long and boolean attributes here, this value has no null, so this flag is
     * what marks it unset. Read it before getFdcThresholdStorageValue.
     */
    boolean isFdcThresholdStorageValueValid();

    /**
     * Dem uses the fdc threshold to decide whether the result of a debounce algorithm
     * shall be stored as test result or not. (mult. = 1). R=M, W=O
     *
     * @return Dem uses the fdc threshold to decide whether the result of a debounce algorithm
     *         shall be stored as test result or not. (mult. = 1). R=M, W=O
     * @throws TresosDBException
     */
    long getValidFdcThresholdStorageValue() throws TresosDBException;

    void setFdcThresholdStorageValue( final long fdcThresholdStorageValue )
            throws TresosDBException;

    void setFdcThresholdStorageValueInvalid() throws TresosDBException;

    boolean isFdcThresholdStorageValueOptional();

    /**
     * Subscribe notification of this event status to Dem module for purposes of NV storage.
     * (mult. = 1). R=M, W=O
     *
     * @return Subscribe notification of this event status to Dem module for purposes of NV storage.
     *         (mult. = 1). R=M, W=O
     */
    boolean getImmediateNvDataStorage();

    /**
     * A false from getImmediateNvDataStorage does not show that the value was set; this flag does.
     */
    boolean isImmediateNvDataStorageValid();

    /**
     * Subscribe notification of this event status to Dem module for purposes of NV storage.
     * (mult. = 1). R=M, W=O
     *
     * @return Subscribe notification of this event status to Dem module for purposes of NV storage.
     *         (mult. = 1). R=M, W=O
     * @throws TresosDBException
     */
    boolean getValidImmediateNvDataStorage() throws TresosDBException;

    void setImmediateNvDataStorage( final boolean immediateNvDataStorage )
            throws TresosDBException;

    void setImmediateNvDataStorageInvalid() throws TresosDBException;

    boolean isImmediateNvDataStorageOptional();

    /**
     * Maximum number of freeze frame records for this Event. 'Number of freeze frames' *
     * 'number of events with freeze frames' <= 'number of total freeze frames'
     * (mult. = 1). R=M, W=O
     *
     * @return Maximum number of freeze frame records for this Event. 'Number of freeze frames' *
     *         'number of events with freeze frames' <= 'number of total freeze frames'
     *         (mult. = 1). R=M, W=O
     */
    long getMaxNumberFreezeFrameRecords();

    /**
     * For example, with 3 records per event and 4 events that have freeze frames, the total pool
     * must hold at least 3 * 4 = 12 records.
     */
    boolean isMaxNumberFreezeFrameRecordsValid();

    /**
     * Maximum number of freeze frame records for this Event. 'Number of freeze frames' *
     * 'number of events with freeze frames' <= 'number of total freeze frames'
     * (mult. = 1). R=M, W=O
     *
     * @return Maximum number of freeze frame records for this Event. 'Number of freeze frames' *
     *         'number of events with freeze frames' <= 'number of total freeze frames'
     *         (mult. = 1). R=M, W=O
     * @throws TresosDBException
     */
    long getValidMaxNumberFreezeFrameRecords() throws TresosDBException;

    void setMaxNumberFreezeFrameRecords( final long maxNumberFreezeFrameRecords )
            throws TresosDBException;

    void setMaxNumberFreezeFrameRecordsInvalid() throws TresosDBException;

    boolean isMaxNumberFreezeFrameRecordsOptional();

    /**
     * Priority of the event (0-255), with 0 signalling the highest priority. (mult. = 1).
     * R=M, W=O
     *
     * @return Priority of the event (0-255), with 0 signalling the highest priority. (mult. = 1).
     *         R=M, W=O
     */
    long getPriority();

    /**
     * Lower numbers win, so priority 10 outranks 200. The range 0-255 fits a byte but the type is
     * long, so the type does not enforce it.
     */
    boolean isPriorityValid();

    /**
     * Priority of the event (0-255), with 0 signalling the highest priority. (mult. = 1).
     * R=M, W=O
     *
     * @return Priority of the event (0-255), with 0 signalling the highest priority. (mult. = 1).
     *         R=M, W=O
     * @throws TresosDBException
     */
    long getValidPriority() throws TresosDBException;

    void setPriority( final long priority ) throws TresosDBException;

    void setPriorityInvalid() throws TresosDBException;

    boolean isPriorityOptional();

    /**
     * Holds the information concerning the significance of the Dem event (mult. = 1).
     * R=O, W=O
     *
     * @return Holds the information concerning the significance of the Dem event (mult. = 1).
     *         R=O, W=O
     */
    DiagnosticSignificanceEnum getSignificance();

    /**
     * Unlike the long and boolean attributes above, this is an enum reference. It still has a
     * separate valid flag and its own setSignificanceInvalid.
     */
    boolean isSignificanceValid();

    /**
     * Holds the information concerning the significance of the Dem event (mult. = 1).
     * R=O, W=O
     *
     * @return Holds the information concerning the significance of the Dem event (mult. = 1).
     *         R=O, W=O
     * @throws TresosDBException
     */
    DiagnosticSignificanceEnum getValidSignificance() throws TresosDBException;

    void setSignificance( final DiagnosticSignificanceEnum significance ) throws TresosDBException;

    void setSignificanceInvalid() throws TresosDBException;

    boolean isSignificanceOptional();

    /**
     * The timing about the status change after the Event is being reported (mult. = 1).
     * R=O, W=O
     *
     * @return The timing about the status change after the Event is being reported (mult. = 1).
     *         R=O, W=O
     */
    EnvironmentCaptureToReportingEnum getEnvironmentCaptureToReporting();

    boolean isEnvironmentCaptureToReportingValid();

    /**
     * The timing about the status change after the Event is being reported (mult. = 1).
     * R=O, W=O
     *
     * @return The timing about the status change after the Event is being reported (mult. = 1).
     *         R=O, W=O
     * @throws TresosDBException
     */
    EnvironmentCaptureToReportingEnum getValidEnvironmentCaptureToReporting()
            throws TresosDBException;

    void setEnvironmentCaptureToReporting( final EnvironmentCaptureToReportingEnum ecpState )
            throws TresosDBException;

    void setEnvironmentCaptureToReportingInvalid() throws TresosDBException;

    boolean isEnvironmentCaptureToReportingOptional();

    /**
     * This parameter decides if aging is allowed on the event (mult. = 1). R=O, W=O
     *
     * @return This parameter decides if aging is allowed on the event (mult. = 1). R=O, W=O
     */
    boolean getAgingAllowed();

    /**
     * This flag is separate from the aging definition set by setAging. The two are read and set
     * independently.
     */
    boolean isAgingAllowedValid();

    /**
     * This parameter decides if aging is allowed on the event (mult. = 1). R=O, W=O
     *
     * @return This parameter decides if aging is allowed on the event (mult. = 1). R=O, W=O
     * @throws TresosDBException
     */
    boolean getValidAgingAllowed() throws TresosDBException;

    void setAgingAllowed( final boolean agingAllowed ) throws TresosDBException;

    void setAgingAllowedInvalid() throws TresosDBException;

    boolean isAgingAllowedOptional();

    /**
     * @return 0 or more element(s) of type {@link IDiagnosticMemoryDestination} linked via <MEMORY_DESTINATIONS> to this Entity (mult=0*).
     */
    Set<? extends IDiagnosticMemoryDestination> getMemoryDestinations();

    /**
     * getMemoryDestinations returns a wildcard set, so only null can be added through it; changes
     * go through these two methods. The same holds for extended data records and freeze frames
     * below.
     */
    void addMemoryDestination( final IDiagnosticMemoryDestination memoryDestination )
            throws TresosDBException;
    void removeMemoryDestination( final IDiagnosticMemoryDestination memoryDestination )
            throws TresosDBException;

    boolean isMemoryDestinationOptional();

    /**
     * @return 0 or N element(s) of type {@link IDiagnosticExtendedDataRecord} linked via <EXTENDED_DATA_RECORDS> to this Entity (mult=0*).
     */
    Set<? extends IDiagnosticExtendedDataRecord> getExtendedDataRecords();

    void addExtendedDataRecord( final IDiagnosticExtendedDataRecord extendedDataRecord )
            throws TresosDBException;
    void removeExtendedDataRecord( final IDiagnosticExtendedDataRecord extendedDataRecord )
            throws TresosDBException;

    boolean isExtendedDataRecordOptional();

    /**
     * @return 0 or N element(s) of type {@link IDiagnosticFreezeFrame} linked via <FREEZE_FRAMES> to this Entity (mult=0*).
     */
    Set<? extends IDiagnosticFreezeFrame> getFreezeFrames();

    /**
     * Freeze frames here are a set of IDiagnosticFreezeFrame, kept apart from the
     * IDiagnosticDataIdentifierSet links that hold freeze frame content.
     */
    void addFreezeFrame( final IDiagnosticFreezeFrame freezeFrame ) throws TresosDBException;
    void removeFreezeFrame( final IDiagnosticFreezeFrame freezeFrame ) throws TresosDBException;

    boolean isFreezeFrameOptional();

    /**
     * Aging definition for an Event (mult. = 1). R=M, W=O
     *
     * @return Aging definition for an Event (mult. = 1). R=M, W=O
     */
    IDiagnosticAging getAging();

    /**
     * Aging definition for an Event (mult. = 1). R=M, W=O
     *
     * @return Aging definition for an Event (mult. = 1). R=M, W=O
     */
    IDiagnosticAging getValidAging();

    /**
     * getValidAging declares no checked exception, unlike getValidPriority and the other value
     * getters. Check isAgingValid first.
     */
    boolean isAgingValid();

    boolean isAgingOptional();

    void setAging( final IDiagnosticAging aging ) throws TresosDBException;

    /**
     * Set of freeze frame data (mult. = 1). R=O, W=O
     *
     * @return Set of freeze frame data (mult. = 1). R=O, W=O
     */
    IDiagnosticDataIdentifierSet getFreezeFrameContent();

    /**
     * Set of freeze frame data (mult. = 1). R=O, W=O
     *
     * @return Set of freeze frame data (mult. = 1). R=O, W=O
     */
    IDiagnosticDataIdentifierSet getValidFreezeFrameContent();

    /**
     * Five IDiagnosticDataIdentifierSet links share this type: general content, WWH-OBD content,
     * snapshot record, and the WWH-OBD and UDS-OBD legislated sets. Each is set and validated on
     * its own.
     */
    boolean isFreezeFrameContentValid();

    boolean isFreezeFrameContentOptional();

    void setFreezeFrameContent( final IDiagnosticDataIdentifierSet content )
            throws TresosDBException;

    /**
     * Set of specific freezeframe content for WWH-OBD. This content is applicable to every event of
     * ASIL level ASIL QM (mult. = 1). R=M, W=O
     *
     * @return Set of specific freezeframe content for WWH-OBD. This content is applicable to every event of
     *         ASIL level ASIL QM (mult. = 1). R=M, W=O
     */
    IDiagnosticDataIdentifierSet getFreezeFrameContentWwhObd();

    /**
     * Set of specific freezeframe content for WWH-OBD. This content is applicable to every event of
     * ASIL level ASIL QM (mult. = 1). R=M, W=O
     *
     * @return Set of specific freezeframe content for WWH-OBD. This content is applicable to every event of
     *         ASIL level ASIL QM (mult. = 1). R=M, W=O
     */
    IDiagnosticDataIdentifierSet getValidFreezeFrameContentWwhObd();

    boolean isFreezeFrameContentWwhObdValid();

    boolean isFreezeFrameContentWwhObdOptional();

    void setFreezeFrameContentWwhObd( final IDiagnosticDataIdentifierSet wwhObdFreezeFrameContent )
            throws TresosDBException;

    /**
     * Snapshot record (OBD Freeze Frame). R=M, W=O
     *
     * @return Snapshot record (OBD Freeze Frame). R=M, W=O
     */
    IDiagnosticDataIdentifierSet getSnapshotRecordContent();

    /**
     * Snapshot record (OBD Freeze Frame). R=M, W=O
     *
     * @return Snapshot record (OBD Freeze Frame). R=M, W=O
     */
    IDiagnosticDataIdentifierSet getValidSnapshotRecordContent();

    boolean isSnapshotRecordContentValid();

    boolean isSnapshotRecordContentOptional();

    /**
     * Snapshot record content has the same type as the freeze frame sets, so passing the wrong set
     * still compiles.
     */
    void setSnapshotRecordContent( final IDiagnosticDataIdentifierSet snapshotRecordContent )
            throws TresosDBException;

    /**
     * Specific legislated freezeframe content for WWH-OBD. This content is applicable to every event of
     * ASIL level ASIL QM (mult. = 1). R=M, W=M
     *
     * @return Specific legislated freezeframe content for WWH-OBD. This content is applicable to every event of
     *         ASIL level ASIL QM (mult. = 1). R=M, W=M
     */
    IDiagnosticDataIdentifierSet getLegislatedFreezeFrameContentWwhObd();

    /**
     * Specific legislated freezeframe content for WWH-OBD. This content is applicable to every event of
     * ASIL level ASIL QM (mult. = 1). R=M, W=M
     *
     * @return Specific legislated freezeframe content for WWH-OBD. This content is applicable to every event of
     *         ASIL level ASIL QM (mult. = 1). R=M, W=M
     */
    IDiagnosticDataIdentifierSet getValidLegislatedFreezeFrameContentWwhObd();

    boolean isLegislatedFreezeFrameContentWwhObdValid();

    boolean isLegislatedFreezeFrameContentWwhObdOptional();

    void setLegislatedFreezeFrameContentWwhObd( final IDiagnosticDataIdentifierSet wwhObdLegFreezeFrameContent )
            throws TresosDBException;

    /**
     * Memory destination, in which the data for a DTC-status change is stored (mult. = 1).
     * R=M, W=O
     *
     * @return Memory destination, in which the data for a DTC-status change is stored (mult. = 1).
     *         R=M, W=O
     */
    IDiagnosticMemoryDestination getDiagnosticMemory();

    /**
     * Memory destination, in which the data for a DTC-status change is stored (mult. = 1).
     * R=M, W=O
     *
     * @return Memory destination, in which the data for a DTC-status change is stored (mult. = 1).
     *         R=M, W=O
     */
    IDiagnosticMemoryDestination getValidDiagnosticMemory();

    /**
     * This single diagnostic memory is kept apart from the memory destination set above. Nothing
     * in this interface implies that an entry in one appears in the other.
     */
    boolean isDiagnosticMemoryValid();

    boolean isDiagnosticMemoryOptional();

    /**
     * Takes the IDiagnosticMemoryDestination base type, so a user-defined destination with its own
     * memory id fits here too.
     */
    void setDiagnosticMemory( final IDiagnosticMemoryDestination diagnosticMemory )
            throws TresosDBException;

    /**
     * UDS-OBD legislative freezeframe content for WWH-OBD. This content is applicable to every DTC of
     * ASIL level ASIL QM (mult. = 1). R=M, W=M
     *
     * @return UDS-OBD legislative freezeframe content for WWH-OBD. This content is applicable to every DTC of
     *         ASIL level ASIL QM (mult. = 1). R=M, W=M
     */
    IDiagnosticDataIdentifierSet getLegislatedFreezeFrameContentUdsObd();

    /**
     * UDS-OBD legislative freezeframe content for WWH-OBD. This content is applicable to every DTC of
     * ASIL level ASIL QM (mult. = 1). R=M, W=M
     *
     * @return UDS-OBD legislative freezeframe content for WWH-OBD. This content is applicable to every DTC of
     *         ASIL level ASIL QM (mult. = 1). R=M, W=M
     */
    IDiagnosticDataIdentifierSet getValidLegislatedFreezeFrameContentUdsObd();

    boolean isLegislatedFreezeFrameContentUdsObdValid();

    boolean isLegislatedFreezeFrameContentUdsObdOptional();

    /**
     * Sets the UDS-OBD legislated content, not the WWH-OBD one above, though both setters take the
     * same type.
     */
    void setLegislatedFreezeFrameContentUdsObd(
            final IDiagnosticDataIdentifierSet udsObdLegFreezeFrameContent )
            throws TresosDBException;
}
