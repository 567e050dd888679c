package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptServicePoint;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSupportData;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * @generated(skeleton) as RptServicePoint
 */
public class RptServicePoint extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IRptServicePoint, IConstants, IModelElementNames
{
    /**
     * @generated(skeleton)
     */
    private long m_validMask = 0;
    
    /**
     * @generated(skeleton)
     */
    protected long m_serviceId;

    /**
     * @generated(skeleton)
     */
    protected String m_symbol;
    
    /**
     * @generated(skeleton)
     */
    protected RptServicePoint()
    {
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * @generated(skeleton) as RptServicePoint
     * @c(param)!setShortName
     */
    public RptServicePoint(final String shortName)
    {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * @generated(skeleton)
     * @c
     */
    @Override
	public Class<? extends IEntity> getClassType()
	{
        return IRptServicePoint.class;
    }
    
    /**
     * {@inheritDoc}
     * 
     * @c(return)?IRptServicePoint
     */
    @Override
    public Class<?> dbGetType() {
        return RptServicePoint.class;
    }
    
    /**
     * @generated(skeleton) as RptServicePoint
     * @param tresosDB TresosDB
     * @param id the id of the xml object.
     */
    @Deprecated
    public RptServicePoint(final TresosDB tresosDB, final long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * @generated(skeleton) as RptServicePoint
     * @param tresosDB TresosDB
     * @param id the id of the xml object.
     */
    @Deprecated
    public RptServicePoint(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    /**
     * @generated(skeleton) internal
     * @param tresosDB {@inheritDoc}
     */
    @Override
    public void dbSetTresosDB(final TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        
        super.dbSetTresosDB(tresosDB);
    }
    
    /**
     * @generated(skeleton) get all object of this class from the database
     * @param tresosDB TresosDB
     * @param recurse if this is true the referenced objects are directly loaded,
     * otherwise they are lazily loaded Default is false
     */
    public static LinkedHashSet<IRptServicePoint> dbClassLoadRptServicePoint(final TresosDB tresosDB,
        final boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        PreparedStatement prepStmntIds = accessor.getPreparedStatement("RptServicePoint_selectIds");

        if (prepStmntIds == null) {
            PreparedStatement sql = accessor.createSelectIds("CMN2_RptServicePoint", "ID", null, null);
            prepStmntIds = accessor.createPreparedStatement("RptServicePoint_selectIds", sql);
        }
        
        return dbClassLoadRptServicePoint(tresosDB, prepStmntIds, null, recurse);
    }
    
    /**
     * @generated(skeleton) get a object from the database
     * @param tresosDB TresosDB
     * @param id the id of the xml object.
     */
    public static IRptServicePoint dbClassLoadRptServicePoint(final TresosDB tresosDB, final long id,
        final boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement stmnt = accessor
                .createPreparedStatement("RptServicePoint_selectClassById",
            accessor.createSelectRowById("CMN2_RptServicePoint", "ID", null, null));
        try {
            stmnt.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IRptServicePoint> val = dbClassLoadRptServicePoint(tresosDB, stmnt, null,
            recurse);
        if (val == null || val.size() <= 0) {
            return null;
        }
        return val.iterator().next();
    }
    
    /**
     * @generated(skeleton) get a object from the database
     * @param statement the statement
     * @param tresosDB TresosDB
     */
    public static LinkedHashSet<IRptServicePoint> dbClassLoadRptServicePoint(
        final TresosDB tresosDB, final PreparedStatement statement,
        final List<String> attributes, final boolean recurse)
    {
        return dbClassLoadRptServicePoint(tresosDB, statement, attributes,
            recurse, null);
    }
    
    /**
     * @generated(skeleton) get a object from the database internal
     * @param statement the statement
     * @param attributes list of required attributes
     * @param tresosDB TresosDB
     * @param referingIds if not null the ids of the referenced objects are added
     */
    public static LinkedHashSet<IRptServicePoint> dbClassLoadRptServicePoint(final TresosDB tresosDB, final PreparedStatement statement,
        final List<String> attributes, final boolean recurse, final List<Pair<Long, IRptServicePoint>> referingIds)
    {
        LinkedHashSet<IRptServicePoint> classes = new LinkedHashSet<IRptServicePoint>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB
                            .queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                
                if (result == null) {
                    return classes;
                }
                
                int columns = referingIds != null ? result.getMetaData()
                        .getColumnCount() : -1;
                while (result.next()) {
                    final IRptServicePoint o = dbClassLoadCreateClassRptServicePoint(
                        tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IRptServicePoint>(
                                new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IRptServicePoint o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * @generated(skeleton) get a object by shortname from the database
     * @param tresosDB TresosDB
     * @param recurse if this is true the referenced objects are directly loaded,
     * otherwise they are lazily loaded Default is false
     */
    public static LinkedHashMap<String, IRptServicePoint> dbClassLoadIdentifiableRptServicePoint(
    	final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse)
    {
        return dbClassLoadIdentifiableRptServicePoint(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * @generated(skeleton) get a object by shortname from the database
     * @param tresosDB TresosDB
     * @param recurse if this is true the referenced objects are directly loaded,
     * otherwise they are lazily loaded Default is false
     */
    public static LinkedHashMap<String, IRptServicePoint> dbClassLoadIdentifiableRptServicePoint(
    	final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IRptServicePoint>> referingIds)
    {
        LinkedHashMap<String, IRptServicePoint> classes = new LinkedHashMap<String, IRptServicePoint>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB
                            .queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                
                if (result == null) {
                    return classes;
                }
                
                int columns = referingIds != null ? result.getMetaData()
                        .getColumnCount() : -1;
                while (result.next()) {
                    final IRptServicePoint o = dbClassLoadCreateClassRptServicePoint(
                        tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IRptServicePoint>(
                                new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (final IRptServicePoint o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * @generated(skeleton)
     */
    private static IRptServicePoint dbClassLoadCreateClassRptServicePoint(final TresosDB tresosDB, 
        final ResultSet result, final List<String> attributes) throws TresosDBException
    {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IRptServicePoint o = (IRptServicePoint) accessor.getPersistentEntityCache()
                .getEntity(RptServicePoint.class, id);
            if (o == null) {
                if (attributes == null) {
                    o = new RptServicePoint(tresosDB, id);
                } else {
                    o = new RptServicePoint(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
    /**
     * @generated(skeleton)
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }
    
    /**
     * @generated(skeleton)
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            
			boolean ownQuery = false;
			
        	if(result == null || attributes == null)
        	{
        		// no result set given, so query the single attributes here
        		ownQuery = true;
                PreparedStatement stmnt = accessor
                        .getPreparedStatement("RptServicePoint_selectClassSingleAttributes");
                try {
                    String[] attrs = new String[] {"category","uuid","shortName","serviceId","symbol"};
                    if (stmnt == null) {
                        stmnt = accessor
                                .createPreparedStatement("RptServicePoint_selectClassSingleAttributes",
                                 accessor.createSelectRowById(
                                "CMN2_RptServicePoint", "ID", null, attrs));
                    }
                    
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try {
                m_dbLoop = true;
                int idx = 0;
                idx = attributes.indexOf("category")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("serviceId")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setServiceId(result.getLong(idx));
                } else {
                    setServiceIdInvalid();
                }
                idx = attributes.indexOf("symbol")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setSymbol(result.getString(idx));
                } else {
                    setSymbolInvalid();
                }
    
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
        }
            
        m_customAttributes = null;

        return true;
    }
    
   /**
     * @generated(skeleton)
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadRptSupportData(false);
    }
    
    /**
     * @generated(skeleton)
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        
        dbSave(null, DB_SAVE_BOTH);
    }
    
    /**
     * @generated(skeleton)
     */
    @Override
    public void dbSave(final TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * @generated(skeleton)
     */
    @Override
    public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException
    {
        if (m_dbLoop) {
            return;
        }
        
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                
                dbSaveRptSupportData(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    PreparedStatement stmnt = accessor
                            .getPreparedStatement("RptServicePoint_insertSingleAttributes");
                    try {
                        if (stmnt == null) {
                            stmnt = accessor
                                    .createPreparedStatement("RptServicePoint_insertSingleAttributes",
                                        accessor.createInsertRow("CMN2_RptServicePoint", null,
                                            new String[] { "category","uuid","shortName","serviceId","symbol" }));
                        }
                        
                        if (isCategoryValid()) {
                            stmnt.setString(1, getCategory());
                        } else {
                            stmnt.setNull(1, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            stmnt.setString(2, getUuid());
                        } else {
                            stmnt.setNull(2, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            stmnt.setString(3, getShortName());
                        } else {
                            stmnt.setNull(3, Types.VARCHAR);
                        }
                        if (isServiceIdValid()) {
                            stmnt.setLong(4, getServiceId());
                        } else {
                            stmnt.setNull(4, Types.INTEGER);
                        }
                        if (isSymbolValid()) {
                            stmnt.setString(5, getSymbol());
                        } else {
                            stmnt.setNull(5, Types.VARCHAR);
                        }
        
                        if (accessor.executeUpdate(stmnt) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus
                                    .FAILED_UPDATE("Failed to add "
                                        + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) this);
    
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveRptSupportData(DB_SAVE_ASSOCIATIONS);
                     
                    }
                } else {
    
                    PreparedStatement stmnt = accessor
                            .getPreparedStatement("RptServicePoint_updateSingleAttributes");
                    try {
                        if (stmnt == null) {
                            stmnt = accessor
                                    .createPreparedStatement("RptServicePoint_updateSingleAttributes",
                                        accessor.createUpdateRow("CMN2_RptServicePoint", "ID", null,
                                            new String[] { "category","uuid","shortName","serviceId","symbol" }));
                        }
                        
                        if (isCategoryValid()) {
                            stmnt.setString(1, getCategory());
                        } else {
                            stmnt.setNull(1, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            stmnt.setString(2, getUuid());
                        } else {
                            stmnt.setNull(2, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            stmnt.setString(3, getShortName());
                        } else {
                            stmnt.setNull(3, Types.VARCHAR);
                        }
                        if (isServiceIdValid()) {
                            stmnt.setLong(4, getServiceId());
                        } else {
                            stmnt.setNull(4, Types.INTEGER);
                        }
                        if (isSymbolValid()) {
                            stmnt.setString(5, getSymbol());
                        } else {
                            stmnt.setNull(5, Types.VARCHAR);
                        }
                        stmnt.setLong(6, m_dbId);
        
                        if (accessor.executeUpdate(stmnt) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus
                                    .FAILED_UPDATE("Failed to update row " + m_dbId
                                        + " of CMN2_RptServicePoint"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }
    
    /**
     * @generated(skeleton)
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent()) {
            return;
        }
        
        unsetAllRptSupportData();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            
            try {
                PreparedStatement stmnt = accessor
                        .getPreparedStatement("RptServicePoint_removeSingleAttributes");
                if (stmnt == null) {
                    stmnt = accessor
                        .createPreparedStatement("RptServicePoint_removeSingleAttributes",
                            accessor.deleteRowById("CMN2_RptServicePoint", "ID"));
                }
                
                stmnt.setLong(1, m_dbId);
                accessor.executeUpdate(stmnt);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        
        accessor.getPersistentEntityCache().removeEntity((IPersistentEntity) this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * @generated(skeleton) {@inheritDoc}
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    private IRptSupportData m_rptSupportData = null;

  
    /**
     * @generated(skeleton) as RptServicePoint
     */
    @Override
    public synchronized void setServiceId(final long serviceId) throws TresosDBException
    {
        m_serviceId = serviceId;
        m_validMask |= 1;
        
        dbSave();
    }
    
    /**
     * @generated(skeleton) as RptServicePoint
     */
    @Override
    public synchronized long getServiceId()
    {
        return m_serviceId;
    }
    
    /**
     * @generated(skeleton) as RptServicePoint
     */
    @Override
    public synchronized long getValidServiceId() throws TresosDBException
    {
        if (!isServiceIdValid()) {
            throw newInvalidQueryException("ServiceId");
        }
        
        return getServiceId();
    }
    
    /**
     * @generated(skeleton) as RptServicePoint
     */
    @Override
    public synchronized boolean isServiceIdValid()
    {
        return (m_validMask & 1) == 1;
    }
    
    /**
     * @generated(skeleton) as RptServicePoint internal
     */
    @Override
    public synchronized boolean isServiceIdOptional()
    {
        return true;
    }
    
    /**
     * @generated(skeleton) as RptServicePoint
     */
    @Override
    public synchronized void setServiceIdInvalid() throws TresosDBException
    {
        m_validMask &= ~1;
        
        dbSave();
    }
    
    /**
     * @generated(skeleton) as RptServicePoint
     */
    @Override
    public synchronized void setSymbol(final String symbol) throws TresosDBException
    {
        m_symbol = symbol;
        
        dbSave();
    }
    
    /**
     * @generated(skeleton) as RptServicePoint
     */
    @Override
    public synchronized String getSymbol()
    {
        return m_symbol;
    }
    
    /**
     * @generated(skeleton) as RptServicePoint
     */
    @Override
    public synchronized String getValidSymbol() throws TresosDBException
    {
        if (!isSymbolValid()) {
            throw newInvalidQueryException("Symbol");
        }
        
        return getSymbol();
    }
    
    /**
     * @generated(skeleton) as RptServicePoint
     */
    @Override
    public synchronized boolean isSymbolValid()
    {
        return m_symbol != null;
    }
    
    /**
     * @generated(skeleton) as RptServicePoint internal
     */
    @Override
    public synchronized boolean isSymbolOptional()
    {
        return true;
    }
    
    /**
     * @generated(skeleton) as RptServicePoint
     */
    @Override
    public synchronized void setSymbolInvalid() throws TresosDBException
    {
        m_symbol = null;
        
        dbSave();
    }
    
    /**
     * @generated(skeleton)
     * @param rptSupportData
     */
    protected void setRptSupportData_(final IRptSupportData rptSupportData)
    {
		setRptSupportData(rptSupportData);
    }
    protected RptSupportData getRptSupportData_() {
        dbLoadRptSupportData(false);
        return (RptSupportData) m_rptSupportData;
    }
    /**
     * @generated(skeleton)
     * @writeonly
     * @ref[0..1]
     */
    @Override
    public void setRptSupportData(final IRptSupportData rptSupportData) throws TresosDBException {
        dbLoadRptSupportData(false);
        if (m_rptSupportData == rptSupportData) {
            return;
        }
        
        checkSetRptSupportData(rptSupportData);
        nonRecursiveSetRptSupportData(rptSupportData);
    }
    
    public void nonRecursiveSetRptSupportData(final IRptSupportData rptSupportData)
            throws TresosDBException {
        dbLoadRptSupportData(false);
        if (m_rptSupportData == rptSupportData) {
            return;
        }
        IRptSupportData old = m_rptSupportData;
        
        if (old != null) {
            if (old instanceof RptSupportData) {
                ((RptSupportData) old).nonRecursiveRemoveRptServicePoint(this);
            }
        }
        
        if (rptSupportData == null) {
            m_rptSupportData = null;
            dbUnsetRptSupportData(old);
            dbSetTresosDB(null);
        }
        
        m_rptSupportData = rptSupportData;
        
        if (m_rptSupportData != null) {
            if (m_rptSupportData instanceof RptSupportData) {
                ((RptSupportData) m_rptSupportData).nonRecursiveAddRptServicePoint(this);
            }
            
            dbSetTresosDB(m_rptSupportData.dbGetTresosDB());
            dbSetRptSupportData(m_rptSupportData);
        }
    }

    private void checkSetRptSupportData(final IRptSupportData rptSupportData) throws TresosDBException {
        if (rptSupportData == null) {
            return;
        }
        
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        
        if (dbGetTresosDB() != null && rptSupportData.dbGetTresosDB() != null
            && dbGetTresosDB() != rptSupportData.dbGetTresosDB()) 
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * @generated(skeleton)
     */
    protected void unsetAllRptSupportData() throws TresosDBException {
        setRptSupportData((RptSupportData) null);
    }
    
    /**
     * @generated(skeleton) as RptServicePoint
     */
    @Override
    public IRptSupportData getRptSupportData() throws TresosDBException
    {
        dbLoadRptSupportData(false);
        return m_rptSupportData;
    }
    
    /**
     * @generated(skeleton) as RptServicePoint
     */
    @Override
    public IRptSupportData getValidRptSupportData() throws TresosDBException
    {
        if (!isRptSupportDataValid()) {
            throw newInvalidQueryException("RptSupportData");
        }
        
        return getRptSupportData();
    }
    
    /**
     * @generated(skeleton) as RptServicePoint
     */
    @Override
    public boolean isRptSupportDataValid() throws TresosDBException
    {
        return getRptSupportData() != null;
    }
    
    /**
     * @generated(skeleton) as RptServicePoint internal
     */
    @Override
    public boolean isRptSupportDataOptional()
    {
        return true;
    }

    /**
     * @generated(skeleton) setter
     */
    private void dbSetRptSupportData(final IRptSupportData rptSupportData) throws TresosDBException {
        dbSetRptSupportData(rptSupportData, DB_SAVE_BOTH);
    }
    
    /**
     * @generated(skeleton) setter internal
     */
    private void dbSetRptSupportData(final IRptSupportData rptSupportData, final int ref) throws TresosDBException {
   
    }
    
    /**
     * @generated(skeleton) unsetter
     */
    private void dbUnsetRptSupportData(final IRptSupportData rptSupportData) {
        dbDelete();
    }
    
    /**
     * @generated(skeleton) loader
     */
    protected void dbLoadRptSupportData(final boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                    
                    List<String> dbLoadAttributesRptSupportData = Arrays.asList(new String[] {  });
                    PreparedStatement query = accessor.getPreparedStatement("RptServicePoint_dbLoadRptSupportData");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RptServicePoint_dbLoadRptSupportData", 
                                accessor.createSelectIdsFromJoin("CMN2_RptSupportData", 
                                    "ID", null, "CMN2_RptServicePoint", "ID", 
                                    "RptSupportData_RptServicePoint_ID", 
                                    dbLoadAttributesRptSupportData.toArray(new String[dbLoadAttributesRptSupportData.size()])));
                        }
                        List<Pair<Long, IRptSupportData>> referencedIds = new ArrayList<Pair<Long, IRptSupportData>>();
                        RptSupportData.dbClassLoadRptSupportData(m_tresosDB, query, 
                                                            dbLoadAttributesRptSupportData, recurse, referencedIds);
                        m_rptSupportData = null;
                       
                        boolean isDbClassLoadRptServicePoint = false;
                        for (Pair<Long, IRptSupportData> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IRptServicePoint other = (IRptServicePoint) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadRptServicePoint) {
                                dbClassLoadRptServicePoint(m_tresosDB, false);
                                isDbClassLoadRptServicePoint = true;
                                other = (IRptServicePoint) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof RptServicePoint) {
                                ((RptServicePoint) other)
                                        .m_rptSupportData = referencedId.getLast();
                            }
                        }
                        
                        cache.setLoaded(dbGetType(), 0);
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * @generated(skeleton) saver
     */
    protected void dbSaveRptSupportData(final int ref) throws TresosDBException 
    {
        if (dbIsPersistent() && m_rptSupportData != null) {
            dbSetRptSupportData(m_rptSupportData, ref);
        }
    }
    
    /**
     * @generated(skeleton) {@inheritDoc}
     */
    public static List<Class<? extends IEntity>> getParentTypes() 
    {
        return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class,
            IImplementation.class,
            IMcSupportData.class,
            IRptSupportData.class
        );
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public IClassEntity modelGetParent() 
    {
        IClassEntity parent = null;
        
        parent = (IClassEntity) getRptSupportData();
        if (parent != null) {
            return parent;
        }

        return null;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelHasParent() 
    {
        return modelGetParent() != null;
    }
    
    /**
     * @generated(skeleton) {@inheritDoc}
     */
    @Override
    public IClassEntity newInstance() 
    {
        return new RptServicePoint();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String modelGetName(final IClassEntity entity) 
    {
        return null;
    }
    
    public boolean modelAcceptsChilds() {
        return false;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> modelGetChildNames() 
    {
        return Collections.emptyList();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public List<IClassEntity> modelGetChilds() 
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        return results;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public List<IClassEntity> modelGetChilds(final String name) 
    {
        return new LinkedList<IClassEntity>();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void modelAddChild(final String name, final IClassEntity child) 
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void modelRemoveChild(final String name, final IClassEntity child) 
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsSingleValueChild(final String name) 
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsChildAtpSplitable(final String name) 
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsChildOrdered(final String name) 
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public Class<?> modelGetChildType(final String name)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> modelGetReferenceNames() 
    {
        return Collections.emptyList();
    }

    /**
     * {@inheritDoc}
     */
    public List<IClassEntity> modelGetReferences() 
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        return results;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<IClassEntity> modelGetReferences(final String name) 
    {
       throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(final String name) 
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(final String name) 
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsReferenceOrdered(final String name) 
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void modelAddReference(final String name, final IClassEntity ref) 
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void modelRemoveReference(final String name, final IClassEntity ref) 
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsSingleValueReference(final String name) 
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    private static List<String> s_modelAttributeNames = null;

    /**
     * {@inheritDoc}
     */
    public Class<?> modelGetReferenceType(final String name)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> modelGetAttributeNames() 
    {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays
                                .asList(new String[] {
                                    "category",
                                    "uuid",
                                    "shortName",
                                    "serviceId",
                                    "symbol"
                                    });

            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        
        return s_modelAttributeNames;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Object> modelGetAttribute(final String name) 
    {
        List<Object> results = new LinkedList<Object>();
        
        switch (name) {
        case "category":
            if (isCategoryValid()) {
                results.add(getCategory());
            }
            break;
        case "uuid":
            if (isUuidValid()) {
                results.add(getUuid());
            }
            break;
        case "shortName":
            if (isShortNameValid()) {
                results.add(getShortName());
            }
            break;
        case "serviceId":
            if (isServiceIdValid()) {
                results.add(getServiceId());
            }
            break;
        case "symbol":
            if (isSymbolValid()) {
                results.add(getSymbol());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }
    
    public List<Object> modelGetAttributes() 
    {
        List<Object> results = new LinkedList<Object>();
        
        if (isCategoryValid()) {
            results.add(getCategory());
        }
            
        if (isUuidValid()) {
            results.add(getUuid());
        }
            
        if (isShortNameValid()) {
            results.add(getShortName());
        }
            
        if (isServiceIdValid()) {
            results.add(getServiceId());
        }
            
        if (isSymbolValid()) {
            results.add(getSymbol());
        }

        return results;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void modelAddAttribute(final String name, final Object value) 
    {
        switch (name) {
        case "category":
            setCategory((String) value);
            break;
        case "uuid":
            setUuid((String) value);
            break;
        case "shortName":
            setShortName((String) value);
            break;
        case "serviceId":
            setServiceId((Long) value);
            break;
        case "symbol":
            setSymbol((String) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void modelRemoveAttribute(final String name, final Object value) 
    {
        switch (name) {
        case "category":
            setCategoryInvalid();
            break;
        case "uuid":
            setUuidInvalid();
            break;
        case "shortName":
            setShortNameInvalid();
            break;
        case "serviceId":
            setServiceIdInvalid();
            break;
        case "symbol":
            setSymbolInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsSingleValueAttribute(final String name) 
    {
        switch (name) {
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        case "serviceId":
            return true;
        case "symbol":
            return true;
        default:
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * @c(return)?long|String
     */
    public Class<?> modelGetAttributeType(final String name)
    {
        switch (name) {
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        case "serviceId":
            return Long.TYPE;
        case "symbol":
            return String.class;
        default:
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * @generated(skeleton)
     */
    @Override
    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status)
    {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            
            ((AbstractVerifier) verifier).verifyRptServicePoint(this, status);
            
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptServicePoint"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                    verifier.getClass().getName(), 
                    "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptServicePoint"));
            }
        }
    }
    
    /**
     * @generated(skeleton) {@inheritDoc}
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        return AttributeDefinitionRegistry
            .getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                "RptServicePoint");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry
            .getAttributeDefinition(dbGetFactory().getModelType(),
                "RptServicePoint", attributeName);
    }
    
    /**
     * @generated(skeleton)
     */
    @Override
    public void setShortName(final String shortName) throws TresosDBException
    {
    	if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
            return;
        }
        
    	if (!m_dbLoop) {
            IEntity parent = getRptSupportData();
            if (parent != null) {
                if (!(parent instanceof RptSupportData)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "
                                           + RptSupportData.class.getSimpleName());
                }
                
                synchronized (parent) {
                    ((RptSupportData) parent).renameRptServicePoint(this, shortName);
                    super.setShortName(shortName);
                }
                
                return;
            }
        }
        
        super.setShortName(shortName);
    }
}
