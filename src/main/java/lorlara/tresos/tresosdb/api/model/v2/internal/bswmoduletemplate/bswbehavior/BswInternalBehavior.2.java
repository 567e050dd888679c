package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswClientPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataSendPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPointPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswParameterPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswReleasedTriggerPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Persistent BSW internal behavior. Its own attributes (category, uuid, shortName) are stored in
 * CMN2_InternalBehavior, and InternalBehavior_Type holds DB_DISCRIMINATOR_VALUE. Each collection
 * kind is handled by its own load, save and unset methods, listed in dbLoadReferenced, dbSave and
 * dbDelete, so a kind added later has to appear in each of them.
 */
public class BswInternalBehavior extends AbstractInternalBehavior
    implements
      IPersistentEntity,
      IIdentifiableClassEntity,
      IBswInternalBehavior,
      IConstants,
      IModelElementNames {


    // static
    /**************************************************************************/

    public static final String DB_DISCRIMINATOR_VALUE=TresosDBFactory.getInstance().getType(BswInternalBehavior.class);


    // persistence methods
    /**************************************************************************/

    public boolean dbLoad( ResultSet resultset,List<String> ids )
      throws TresosDBException {
        // Fills the attributes from one CMN2_InternalBehavior row. If resultset or ids is null, it
        // runs its own select by m_dbId. Otherwise the caller's result set must already be on the
        // row, and ids must list the attribute columns in select order. A missing row gives false
        // with no error queued. SQL failures and a wrong discriminator give false with a queued
        // error. Only a missing id or database throws.
        if (m_dbId<0 ) {
            throw new TresosDBException(3,"id is not set");
        }
        if ( m_tresosDB==null ) {
            throw new TresosDBException(3,"TresosDB is not set");
        }
        final DatabaseAccessor l_accessor=m_tresosDB.getDatabaseAccessor();
        // Prepared statements are cached on the accessor by name and reused, so binding parameters
        // and executing them are serialized on it.
        synchronized(l_accessor) {
            boolean l_ownquery=false;
            j1:
            {
                if ( resultset==null || ids==null ) {
                    l_ownquery=true;
                    PreparedStatement l_statement=l_accessor.getPreparedStatement("BswInternalBehavior_selectClassSingleAttributes");
                    S1:
                    {
                        final String[] l_ids={
                            "category",
                            "uuid",
                            "shortName",
                        };
                        try {
                            if ( l_statement==null ) {
                                l_statement=l_accessor.createPreparedStatement("BswInternalBehavior_selectClassSingleAttributes",
                                        l_accessor.createSelectRowById("CMN2_InternalBehavior","ID","InternalBehavior_Type",l_ids));
                            }
                            // The column-name list takes the place of the caller's ids, so the
                            // index lookups below work the same for both sources.
                            ids=Arrays.asList(l_ids);
                            l_statement.setLong(1,m_dbId);
                            resultset=l_accessor.executeQuery(l_statement);
                            if ( resultset!=null && resultset.next()) {
                                // Leaves the query block with the cursor on the found row. Falling
                                // through means no row has this id.
                                break j1;
                            }
                            return false;
                        }catch(SQLException l_e) {
                            // SQL and database failures are queued on m_tresosDB and reported as
                            // false rather than thrown.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(l_e.getMessage()));
                            return false;
                        }catch(TresosDBException l_e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(l_e.getMessage()));
                            return false;
                        }
                    }
                }
            }
            try {
                // Column 2 holds the discriminator. A row written for another type stops here with
                // INVALID_TYPE before any attribute is set.
                final String l_discriminatorvalue=resultset.getString(2);
                if ( !DB_DISCRIMINATOR_VALUE.equals(l_discriminatorvalue) ) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),Long.toString(m_dbId)));
                    return false;
                }
            }catch(SQLException l_e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(l_e.getMessage()));
                return false;
            }
            try {
                // Set for the duration of the setter calls and cleared in finally on every path,
                // so dbSave cannot run a write while values are only partly copied.
                m_dbLoop=true;
                int l_idx=3;
                S1:
                {
                    // category
                    l_idx=ids.indexOf("category")+3;
                    // Attribute columns start at 3, after ID and discriminator, so the column is
                    // ids.indexOf(name)+3. For the own query, category is index 0 and column 3,
                    // and shortName is column 5. When the metadata reports Types.NULL, the
                    // attribute is marked invalid instead of being set.
                    if ( resultset.getMetaData().getColumnType(l_idx)!=Types.NULL ) {
                        setCategory(resultset.getString(l_idx));
                    }else {
                        setCategoryInvalid();
                    }
                }
                S2:
                {
                    // uuid
                    l_idx=ids.indexOf("uuid")+3;
                    if ( resultset.getMetaData().getColumnType(l_idx)!=Types.NULL ) {
                        setUuid(resultset.getString(l_idx));
                    }else {
                        setUuidInvalid();
                    }
                }
                S3:
                {
                    // shortName
                    l_idx=ids.indexOf("shortName")+3;
                    if ( resultset.getMetaData().getColumnType(l_idx)!=Types.NULL ) {
                        setShortName(resultset.getString(l_idx));
                    }else {
                        setShortNameInvalid();
                    }
                }
                // Only a result set opened here is closed; one supplied by the caller stays open
                // for the caller.
                if ( l_ownquery ) {
                    resultset.close();
                }
            }catch(SQLException l_e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(l_e.getMessage()));
                return false;
            }finally {
                m_dbLoop=false;
            }
            m_customAttributes=null;
            return true;
        }
    }
    /**
     * Runs every per-kind loader in the same order as the second save pass.
     */
    @Override
    public void dbLoadReferenced()
      throws TresosDBException {
        dbLoadStaticMemory(true);
        dbLoadExclusiveArea(true);
        dbLoadConstantMemory(true);
        dbLoadConstantValueMapping(true);
        dbLoadDataTypeMapping(true);
        dbLoadExclusiveAreaNestingOrder(true);
        dbLoadModeReceiverPolicy(true);
        dbLoadInternalTriggeringPoint(true);
        dbLoadEntity(true);
        dbLoadEvent(true);
        dbLoadTriggerDirectImplementation(true);
        dbLoadModeSenderPolicy(true);
        dbLoadBswModuleDescription(true);
        dbLoadPerInstanceParameter(true);
        dbLoadServiceDependency(true);
        dbLoadSchedulerNamePrefix(true);
        dbLoadReceptionPolicy(true);
        dbLoadDistinguishedPartition(true);
        dbLoadInternalTriggeringPointPolicy(true);
        dbLoadSendPolicy(true);
        dbLoadParameterPolicy(true);
        dbLoadReleasedTriggerPolicy(true);
        dbLoadExclusiveAreaPolicy(true);
        dbLoadClientPolicy(true);
        dbLoadIncludedDataTypeSet(true);
        dbLoadVariationPointProxy(true);
        dbLoadBswPerInstanceMemoryPolicy(true);
        dbLoadArTypedPerInstanceMemory(true);
        dbLoadIncludedModeDeclarationGroupSet(true);
    }
    @Override
    public void dbSave()
      throws TresosDBException {
        // Saves only when attached to a database and already persistent, which leads to the update
        // path with refs 3. An unattached or never-saved entity is ignored.
        if ( m_tresosDB!=null && m_dbId>=0 ) {
            dbSave(null,3);
        }
    }
    @Override
    public void dbSave( TresosDB tresosdb )
      throws TresosDBException {
        // With refs 3, an unsaved entity is inserted with both passes. A persistent entity in this
        // database is left unchanged by the refs check in the full overload.
        dbSave(tresosdb,3);
    }
    @Override
    public void dbSave( TresosDB tresosdb,int refs )
      throws TresosDBException {
        // While dbLoad copies column values into this object, m_dbLoop is true. Any save reached
        // during that time returns here without writing the partly loaded state back.
        if ( m_dbLoop ) {
            return;
        }
        // Throws only when both databases are set, they differ, and this entity already has a row.
        // An unsaved entity may be moved to the given database.
        if ( !(tresosdb==null || m_tresosDB==null || tresosdb==m_tresosDB || m_dbId<0) ) {
            throw new TresosDBException(3,"Object is already saved to another TresosDB");
        }
        // refs is a bit set. Value 1 runs the insert and the first pass of saves, and value 2 runs
        // the second pass. At least one bit must be set, so 3 does both and 4 alone is rejected.
        if ( (refs&3)==0 ) {
            throw new TresosDBException(3,"refs is not set");
        }
        // An entity that already has a row and is handed a database explicitly is left unchanged
        // unless refs is exactly 2. Rewriting its attributes goes through a call with a null
        // database, as dbSave() makes.
        if ( (tresosdb!=null && m_dbId>=0 && refs!=2) ) {
            return;
        }
        // A null argument means the database this entity is already attached to. A non-null one
        // becomes its database from here on.
        if ( tresosdb==null ) {
            tresosdb=m_tresosDB;
        }else {
            m_tresosDB=tresosdb;
        }
        // The parent, when there is one, must already belong to the target database. An entity
        // without a parent passes this check.
        IEntity l_parententity=(IEntity)modelGetParent();
        if ( l_parententity!=null && l_parententity.dbGetTresosDB()!=tresosdb ) {
            throw new TresosDBException(6,"Parent element is not part of the database");
        }
        final DatabaseAccessor l_accessor=tresosdb.getDatabaseAccessor();
        // Records whether the caller already holds a transaction. If it does, this method neither
        // begins, commits nor rolls back, and its writes become part of the caller's unit of work.
        final boolean l_oa=l_accessor.hasTransaction();
        try {
            if ( !l_oa ) {
                l_accessor.beginTransaction();
            }
            // refs equal to 2 re-runs only the second pass for an entity that already has a row;
            // none of this row's columns are written. An entity that was never inserted fails with
            // code 8.
            if ( refs==2 ) {
                if ( m_dbId<0 ) {
                    throw new TresosDBException(8,"Entity is not persistent");
                }
                dbSaveStaticMemory(2);
                dbSaveExclusiveArea(2);
                dbSaveConstantMemory(2);
                dbSaveConstantValueMapping(2);
                dbSaveDataTypeMapping(2);
                dbSaveExclusiveAreaNestingOrder(2);
                dbSaveModeReceiverPolicy(2);
                dbSaveInternalTriggeringPoint(2);
                dbSaveEntity(2);
                dbSaveEvent(2);
                dbSaveTriggerDirectImplementation(2);
                dbSaveModeSenderPolicy(2);
                dbSaveBswModuleDescription(2);
                dbSavePerInstanceParameter(2);
                dbSaveServiceDependency(2);
                dbSaveSchedulerNamePrefix(2);
                dbSaveReceptionPolicy(2);
                dbSaveDistinguishedPartition(2);
                dbSaveInternalTriggeringPointPolicy(2);
                dbSaveSendPolicy(2);
                dbSaveParameterPolicy(2);
                dbSaveReleasedTriggerPolicy(2);
                dbSaveExclusiveAreaPolicy(2);
                dbSaveClientPolicy(2);
                dbSaveIncludedDataTypeSet(2);
                dbSaveVariationPointProxy(2);
                dbSaveBswPerInstanceMemoryPolicy(2);
                dbSaveArTypedPerInstanceMemory(2);
                dbSaveIncludedModeDeclarationGroupSet(2);
            }else if ( m_dbId<0 ) {
                S11:
                {
                    PreparedStatement l_statement=l_accessor.getPreparedStatement("BswInternalBehavior_insertSingleAttributes");
                    S1:
                    {
                        try {
                            if ( l_statement==null ) {
                                final int l_size=3;
                                String[] l_originals=new String[l_size];
                                l_originals[0]="category";
                                l_originals[1]="uuid";
                                l_originals[2]="shortName";
                                l_statement=l_accessor.createPreparedStatement("BswInternalBehavior_insertSingleAttributes",
                                        l_accessor.createInsertRow("CMN2_InternalBehavior","InternalBehavior_Type",l_originals));
                            }
                            // Parameter 1 is the type discriminator, and parameters 2 to 4 are
                            // category, uuid and shortName in the order of l_originals. Invalid
                            // attributes are stored as SQL NULL, which dbLoad turns back into the
                            // invalid state.
                            l_statement.setString(1,DB_DISCRIMINATOR_VALUE);
                            int l_index=2;
                            S2:
                            {
                                // category
                                if ( isCategoryValid() ) {
                                    l_statement.setString(l_index,getCategory());
                                }else {
                                    l_statement.setNull(l_index,Types.VARCHAR);
                                }
                                l_index++;
                            }
                            S3:
                            {
                                // uuid
                                if ( isUuidValid() ) {
                                    l_statement.setString(l_index,getUuid());
                                }else {
                                    l_statement.setNull(l_index,Types.VARCHAR);
                                }
                                l_index++;
                            }
                            S4:
                            {
                                // shortName
                                if ( isShortNameValid() ) {
                                    l_statement.setString(l_index,getShortName());
                                }else {
                                    l_statement.setNull(l_index,Types.VARCHAR);
                                }
                            }
                            // Exactly one row must be inserted. Otherwise the error is queued,
                            // m_dbId stays -1, and a transaction opened here is rolled back in the
                            // finally block.
                            if ( l_accessor.executeUpdate(l_statement)!=1 ) {
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                                return;
                            }
                            // The generated id is taken right after the insert. Custom attributes,
                            // the cache entry and both save passes all run after this point, so
                            // none of them sees an id of -1.
                            m_dbId=l_accessor.queryId();
                            break S1;
                        }catch(TresosDBException l_e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(l_e.getMessage()));
                            return;
                        }
                    }
                }
                // save custom attributes
                dbSaveCustomAttributes();
                // add entity to cache
                l_accessor.getPersistentEntityCache().addEntity(this);
                // First pass over the collections. ConstantValueMapping, DataTypeMapping and
                // BswModuleDescription are not in this list and are only written in the second
                // pass below.
                dbSaveStaticMemory(1);
                dbSaveExclusiveArea(1);
                dbSaveConstantMemory(1);
                dbSaveExclusiveAreaNestingOrder(1);
                dbSaveModeReceiverPolicy(1);
                dbSaveInternalTriggeringPoint(1);
                dbSaveEntity(1);
                dbSaveEvent(1);
                dbSaveTriggerDirectImplementation(1);
                dbSaveModeSenderPolicy(1);
                dbSavePerInstanceParameter(1);
                dbSaveServiceDependency(1);
                dbSaveSchedulerNamePrefix(1);
                dbSaveReceptionPolicy(1);
                dbSaveDistinguishedPartition(1);
                dbSaveInternalTriggeringPointPolicy(1);
                dbSaveSendPolicy(1);
                dbSaveParameterPolicy(1);
                dbSaveReleasedTriggerPolicy(1);
                dbSaveExclusiveAreaPolicy(1);
                dbSaveClientPolicy(1);
                dbSaveIncludedDataTypeSet(1);
                dbSaveVariationPointProxy(1);
                dbSaveBswPerInstanceMemoryPolicy(1);
                dbSaveArTypedPerInstanceMemory(1);
                dbSaveIncludedModeDeclarationGroupSet(1);
                // The second pass runs only when bit 2 is set. With refs 1 these saves wait for a
                // later dbSave(db,2) on the now persistent entity.
                if ( (refs&2)!=0 ) {
                    dbSaveStaticMemory(2);
                    dbSaveExclusiveArea(2);
                    dbSaveConstantMemory(2);
                    dbSaveConstantValueMapping(2);
                    dbSaveDataTypeMapping(2);
                    dbSaveExclusiveAreaNestingOrder(2);
                    dbSaveModeReceiverPolicy(2);
                    dbSaveInternalTriggeringPoint(2);
                    dbSaveEntity(2);
                    dbSaveEvent(2);
                    dbSaveTriggerDirectImplementation(2);
                    dbSaveModeSenderPolicy(2);
                    dbSaveBswModuleDescription(2);
                    dbSavePerInstanceParameter(2);
                    dbSaveServiceDependency(2);
                    dbSaveSchedulerNamePrefix(2);
                    dbSaveReceptionPolicy(2);
                    dbSaveDistinguishedPartition(2);
                    dbSaveInternalTriggeringPointPolicy(2);
                    dbSaveSendPolicy(2);
                    dbSaveParameterPolicy(2);
                    dbSaveReleasedTriggerPolicy(2);
                    dbSaveExclusiveAreaPolicy(2);
                    dbSaveClientPolicy(2);
                    dbSaveIncludedDataTypeSet(2);
                    dbSaveVariationPointProxy(2);
                    dbSaveBswPerInstanceMemoryPolicy(2);
                    dbSaveArTypedPerInstanceMemory(2);
                    dbSaveIncludedModeDeclarationGroupSet(2);
                }
            }else {
                // The update path rewrites only the discriminator and the three attributes; no
                // child or reference saves run here.
                S12:
                {
                    PreparedStatement l_statement=l_accessor.getPreparedStatement("BswInternalBehavior_updateSingleAttributes");
                    try {
                        S11:
                        {
                            if ( l_statement==null ) {
                                final int l_size=3;
                                String[] l_originals=new String[l_size];
                                l_originals[0]="category";
                                l_originals[1]="uuid";
                                l_originals[2]="shortName";
                                l_statement=l_accessor.createPreparedStatement("BswInternalBehavior_updateSingleAttributes",
                                        l_accessor.createUpdateRow("CMN2_InternalBehavior","ID","InternalBehavior_Type",l_originals));
                            }
                            l_statement.setString(1,DB_DISCRIMINATOR_VALUE);
                            int l_index=2;
                            S2:
                            {
                                // category
                                if ( isCategoryValid() ) {
                                    l_statement.setString(l_index,getCategory());
                                }else {
                                    l_statement.setNull(l_index,Types.VARCHAR);
                                }
                                l_index++;
                            }
                            S3:
                            {
                                // uuid
                                if ( isUuidValid() ) {
                                    l_statement.setString(l_index,getUuid());
                                }else {
                                    l_statement.setNull(l_index,Types.VARCHAR);
                                }
                                l_index++;
                            }
                            S4:
                            {
                                // shortName
                                if ( isShortNameValid() ) {
                                    l_statement.setString(l_index,getShortName());
                                }else {
                                    l_statement.setNull(l_index,Types.VARCHAR);
                                }
                                l_index++;
                            }
                            // After the three attributes l_index is 5, the placeholder for the row
                            // id that selects the row to update.
                            l_statement.setLong(l_index,m_dbId);
                            if ( l_accessor.executeUpdate(l_statement)!=1 ) {
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of CMN2_InternalBehavior"));
                                return;
                            }
                            break S12;
                        }
                    }catch(TresosDBException l_e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(l_e.getMessage()));
                        return;
                    }
                }
            }
            if ( !l_oa ) {
                l_accessor.commitTransaction();
            }
        }catch(SQLException l_e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(l_e.getMessage()));
        }finally {
            // Only a transaction opened by this call is rolled back. Every early return after a
            // queued error skips the commit above, so when there is no outer transaction those
            // paths discard the partial insert or update. An outer transaction is left to its
            // owner.
            if ( !l_oa && l_accessor.hasTransaction() ) {
                l_accessor.rollbackTransaction();
            }
        }
    }
    /**
     * Deletes this row after unsetting all contents. Does nothing for a non-persistent entity.
     * Failures are queued, not thrown. Afterwards the object has no database and id -1, so
     * dbIsPersistent is false and a later save inserts a new row.
     */
    @Override
    public void dbDelete()
      throws TresosDBException {
        if ( !dbIsPersistent() ) {
            return;
        }
        // All contents are unset before this object's own row is deleted.
        unsetAllStaticMemory();
        unsetAllExclusiveArea();
        unsetAllConstantMemory();
        unsetAllExclusiveAreaNestingOrder();
        unsetAllModeReceiverPolicy();
        unsetAllInternalTriggeringPoint();
        unsetAllEntity();
        unsetAllEvent();
        unsetAllTriggerDirectImplementation();
        unsetAllModeSenderPolicy();
        unsetAllPerInstanceParameter();
        unsetAllServiceDependency();
        unsetAllSchedulerNamePrefix();
        unsetAllReceptionPolicy();
        unsetAllDistinguishedPartition();
        unsetAllInternalTriggeringPointPolicy();
        unsetAllSendPolicy();
        unsetAllParameterPolicy();
        unsetAllReleasedTriggerPolicy();
        unsetAllExclusiveAreaPolicy();
        unsetAllClientPolicy();
        unsetAllIncludedDataTypeSet();
        unsetAllVariationPointProxy();
        unsetAllBswPerInstanceMemoryPolicy();
        unsetAllArTypedPerInstanceMemory();
        unsetAllIncludedModeDeclarationGroupSet();
        // ConstantValueMapping, DataTypeMapping and BswModuleDescription, which the insert writes
        // only in the second pass, are unset after all other kinds.
        unsetAllConstantValueMapping();
        unsetAllDataTypeMapping();
        unsetAllBswModuleDescription();
        // delete custom attributes
        dbDeleteCustomAttributes();
        // The accessor is fetched before the transaction so that it can still be used for the
        // cache removal after the database link is cleared below.
        final DatabaseAccessor l_accessor=m_tresosDB.getDatabaseAccessor();
        final boolean l_oa=l_accessor.hasTransaction();
        try {
            if ( !l_oa ) {
                l_accessor.beginTransaction();
            }
            try {
                PreparedStatement l_statement=l_accessor.getPreparedStatement("BswInternalBehavior_removeSingleAttributes");
                S11:
                {
                    if ( l_statement==null ) {
                        String l_query=l_accessor.deleteRowById("CMN2_InternalBehavior","ID");
                        l_statement=l_accessor.createPreparedStatement("BswInternalBehavior_removeSingleAttributes",l_query);
                    }
                    l_statement.setLong(1,m_dbId);
                    l_accessor.executeUpdate(l_statement);
                }
            }catch(TresosDBException l_e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(l_e.getMessage()));
            }
            if ( !l_oa ) {
                l_accessor.commitTransaction();
            }
        }catch(SQLException l_e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(l_e.getMessage()));
        }finally {
            if ( !l_oa && l_accessor.hasTransaction() ) {
                l_accessor.rollbackTransaction();
            }
        }
        // remove entity from cache
        l_accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB=null;
        m_dbId=-1;
    }
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }


    // class attributes
    /**************************************************************************/

    /** Field with reference to ModeReceiverPolicys */
    private LinkedHashSet<IBswModeReceiverPolicy> m_modeReceiverPolicys=null;
    /** Field with reference to InternalTriggeringPoints */
    private LinkedHashMap<String,IBswInternalTriggeringPoint> m_internalTriggeringPoints=null;
    /** Field with reference to Entities */
    private LinkedHashMap<String,IBswModuleEntity> m_entitys=null;
    /** Field with reference to Events */
    private LinkedHashMap<String,IBswEvent> m_events=null;
    /** Field with reference to TriggerDirectImplementations */
    private LinkedHashSet<IBswTriggerDirectImplementation> m_triggerDirectImplementations=null;
    /** Field with reference to ModeSenderPolicys */
    private LinkedHashSet<IBswModeSenderPolicy> m_modeSenderPolicys=null;
    /** Field with reference to BswModuleDescription */
    private IBswModuleDescription m_bswModuleDescription=null;
    /** Field with reference to PerInstanceParameters */
    private LinkedHashMap<String,IParameterDataPrototype> m_perInstanceParameters=null;
    /** Field with reference to ServiceDependencys */
    private LinkedHashSet<IBswServiceDependency> m_serviceDependencys=null;
    /** Field with reference to SchedulerNamePrefixs */
    private LinkedHashMap<String,IBswSchedulerNamePrefix> m_schedulerNamePrefixs=null;
    /** Field with reference to ReceptionPolicys */
    private LinkedHashSet<IBswDataReceptionPolicy> m_receptionPolicys=null;
    /** Field with reference to DistinguishedPartitions */
    private LinkedHashMap<String,IBswDistinguishedPartition> m_distinguishedPartitions=null;
    /** Field with reference to InternalTriggeringPointPolicys */
    private LinkedHashSet<IBswInternalTriggeringPointPolicy> m_internalTriggeringPointPolicys=null;
    /** Field with reference to SendPolicys */
    private LinkedHashSet<IBswDataSendPolicy> m_sendPolicys=null;
    /** Field with reference to ParameterPolicys */
    private LinkedHashSet<IBswParameterPolicy> m_parameterPolicys=null;
    /** Field with reference to ReleasedTriggerPolicys */
    private LinkedHashSet<IBswReleasedTriggerPolicy> m_releasedTriggerPolicys=null;
    /** Field with reference to ExclusiveAreaPolicys */
    private LinkedHashSet<IBswExclusiveAreaPolicy> m_exclusiveAreaPolicys=null;
    /** Field with reference to ClientPolicys */
    private LinkedHashSet<IBswClientPolicy> m_clientPolicys=null;
    /** Field with reference to IncludedDataTypeSets */
    private LinkedHashSet<IIncludedDataTypeSet> m_includedDataTypeSets=null;

}
