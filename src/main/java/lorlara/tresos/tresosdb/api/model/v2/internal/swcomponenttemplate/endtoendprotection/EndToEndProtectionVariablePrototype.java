package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.endtoendprotection;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.VariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionVariablePrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Do not implement equals and hashCode
 * in order to allow correct usage in
 * Collections of attribute values.
 * @generated
 */
public class EndToEndProtectionVariablePrototype extends AbstractARObject implements
        IPersistentEntity, IEndToEndProtectionVariablePrototype,
        IConstants, IModelElementNames {

    // Attributes
    protected String m_shortLabel;

    public EndToEndProtectionVariablePrototype() {}

    /**
     * @return the class type of the interface of this API object
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IEndToEndProtectionVariablePrototype.class;
    }

    /**
     * @return an entity type to store entity types into tables and on a toolkit database
     */
    @Override
    public Class< ? > dbGetType()
    {
        return EndToEndProtectionVariablePrototype.class;
    }

    /**
     * Use {@link TresosDBFactory}.
     * @deprecated
     * @generated
     */
    @Deprecated
    public EndToEndProtectionVariablePrototype(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(); // dbLoadSingleAttributes()
    }

    /**
     * Use {@link TresosDBFactory}.
     * @deprecated
     * @generated
     */
    @Deprecated
    public EndToEndProtectionVariablePrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Set the tresosDB.
     * This method should not be used by the user!
     * @generated
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);

        if (m_sender != null) {
            ((AbstractARObject) m_sender).dbSetTresosDB(tresosDB);
        }

        if (m_receivers != null) {
            for (IVariableDataPrototypeInSystemInstanceRef child : m_receivers) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    // Class methods
    /**
     * Load EndToEndProtectionVariablePrototype and return the set of all objects.
     * WARNING: Contents of tables are not removed and gc can delete them!
     * @generated
     */
    public static LinkedHashSet< IEndToEndProtectionVariablePrototype > dbClassLoadEndToEndProtectionVariablePrototype(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement stmt = accessor.getPreparedStatement("EndToEndProtectionVariablePrototype_selectIds");
        if (stmt == null) {
            stmt = accessor.createPreparedStatement(
                    "EndToEndProtectionVariablePrototype_selectIds",
                    accessor.createSelectIds(
                            "SWC2_EndToEndProtectionVariablePrototype", "ID",
                            null, null));
        }
        return dbClassLoadEndToEndProtectionVariablePrototype(tresosDB, stmt, null, recurse);
    }

    /**
     * Load EndToEndProtectionVariablePrototype and return one object.
     * WARNING: Contents of tables are not removed and gc can delete them!
     * @generated
     */
    public static IEndToEndProtectionVariablePrototype dbClassLoadEndToEndProtectionVariablePrototype(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement stmt = accessor.createPreparedStatement(
                "EndToEndProtectionVariablePrototype_selectClassById",
                accessor.createSelectRowById(
                        "SWC2_EndToEndProtectionVariablePrototype",
                        "ID",
                        null,
                        null));
        try {
            stmt.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet< IEndToEndProtectionVariablePrototype > loadedClasses =
                dbClassLoadEndToEndProtectionVariablePrototype(tresosDB, stmt, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next(): null;
    }

    /**
     * Load EndToEndProtectionVariablePrototype and return the set of all objects.
     * WARNING: Contents of tables are not removed and gc can delete them!
     * @generated
     */
    public static LinkedHashSet< IEndToEndProtectionVariablePrototype > dbClassLoadEndToEndProtectionVariablePrototype (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadEndToEndProtectionVariablePrototype(tresosDB, statement, attributes, recurse, null);
    }
    public static LinkedHashSet< IEndToEndProtectionVariablePrototype > dbClassLoadEndToEndProtectionVariablePrototype (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List< Pair< Long, IEndToEndProtectionVariablePrototype > > referingIds) {
        LinkedHashSet< IEndToEndProtectionVariablePrototype > classes = new LinkedHashSet<  >();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    IEndToEndProtectionVariablePrototype o = dbClassLoadCreateClassEndToEndProtectionVariablePrototype(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IEndToEndProtectionVariablePrototype>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IEndToEndProtectionVariablePrototype o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Load EndToEndProtectionVariablePrototype object from the current position of the result set.
     * If attributes is null then the single attributes are not loaded from the result set and
     * the need to be loaded by {@link #dbLoad()}. Is the id of the object currently in memory
     * then the single attributes are not loaded at all.
     * WARNING: Contents of tables are not removed and gc can delete them!
     * @generated
     */
    private static IEndToEndProtectionVariablePrototype dbClassLoadCreateClassEndToEndProtectionVariablePrototype(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1); // id is always first
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IEndToEndProtectionVariablePrototype o = (IEndToEndProtectionVariablePrototype) accessor.getPersistentEntityCache().getEntity(EndToEndProtectionVariablePrototype.class, id);
            if (o == null) {
                if (attributes == null) {
                    o = new EndToEndProtectionVariablePrototype(tresosDB, id); // dbLoadSingleAttributes()
                } else {
                    o = new EndToEndProtectionVariablePrototype(tresosDB, id, result, attributes); // dbLoadSingleAttributes(result, attributes)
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
     * Load single attributes of an EndToEndProtectionVariablePrototype from the database.
     * The id of the object must be set before do this load.
     * @generated
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Load single attributes of an EndToEndProtectionVariablePrototype from the database.
     * If result or attributes is null then this method is equal to the method dbLoad().
     * If both are set (attributes must be the same as in the query which loads the ResultSet)
     * then the attributes are loaded from the ResultSet.
     * The given result is not closed by this method.
     * The id of the object must be set before do this load.
     * @generated
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            boolean ownQuery = false;
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("EndToEndProtectionVariablePrototype_selectClassSingleAttributes");
                String[] attrs = new String[] { "shortLabel" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement(
                                "EndToEndProtectionVariablePrototype_selectClassSingleAttributes",
                                accessor.createSelectRowById(
                                        "SWC2_EndToEndProtectionVariablePrototype",
                                        "ID",
                                        null,
                                        attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);

                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                m_dbLoop = true;

                int idx = attributes.indexOf("shortLabel") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortLabel(result.getString(idx));
                } else {
                    setShortLabelInvalid();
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
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Load all references of a class. Does not load classes which are not referenced.
     * WARNING: Contents of tables are not removed and gc can delete them!
     * @generated
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSender(/*recurse*/false);
        dbLoadReceiver(/*recurse*/false);
        dbLoadEndToEndProtection(/*recurse*/false);
    }

    /**
     * Save this object and all its modified children to the database.
     * A class must be already stored to the database if this method is used.
     * An exception is thrown in this case if the object was already connected
     * to another database.
     *
     * NOTE: This will not save the entire object graph if the object is not persistent!
     * @generated
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, /*refs*/3);
        }
    }

    /**
     * Save this object and all its modified children to the database.
     * The object will not have access to the old tresosDB after this.
     *
     * NOTE: This will not save the object graph completely.
     * @generated
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, /*refs*/3);
    }

    /**
     * Save this object and all its modified children to the database.
     * If refs is 2 this object must exist in the database which means it
     * has a valid id. Only references of this type will be saved.
     * The object will not have access to the old tresosDB after this method call.
     *
     * NOTE: This will not save the entire object graph!
     * @generated
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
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
        IEntity parentEntity = (IEntity)modelGetParent();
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
                dbSaveSender(DB_SAVE_ASSOCIATIONS);
                dbSaveReceiver(DB_SAVE_ASSOCIATIONS);
                dbSaveEndToEndProtection(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EndToEndProtectionVariablePrototype_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement(
                                "EndToEndProtectionVariablePrototype_insertSingleAttributes",
                                accessor.createInsertRow(
                                        "SWC2_EndToEndProtectionVariablePrototype",
                                        null/*attributes*/,
                                        new String[] {
                                                "shortLabel"}));
                    }
                    if (isShortLabelValid()) {
                        insertSingleAttributes.setString(1, getShortLabel());
                    } else {
                        insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                    }
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                dbSaveSender(DB_SAVE_ENTITY);
                dbSaveReceiver(DB_SAVE_ENTITY);
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveSender(DB_SAVE_ASSOCIATIONS);
                    dbSaveReceiver(DB_SAVE_ASSOCIATIONS);
                    dbSaveEndToEndProtection(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EndToEndProtectionVariablePrototype_updateSingleAttributes");
                try
                {
                    if (updateSingleAttributes == null)
                    {
                        updateSingleAttributes = accessor.createPreparedStatement(
                                "EndToEndProtectionVariablePrototype_updateSingleAttributes",
                                accessor.createUpdateRow(
                                        "SWC2_EndToEndProtectionVariablePrototype",
                                        "ID",
                                        null/*attrIn*/,
                                        new String[] {
                                                "shortLabel"}));
                    }
                    if (isShortLabelValid()) {
                        updateSingleAttributes.setString(1, getShortLabel());
                    } else {
                        updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                    }
                    updateSingleAttributes.setLong(2, m_dbId);
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_EndToEndProtectionVariablePrototype"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Remove this object from the database.
     * After calling this method the object is invalid and needs to be reacquired.
     * @generated
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        unsetAllSender(); // delete children
        unsetAllReceiver(); // delete children
        unsetAllEndToEndProtection();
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
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EndToEndProtectionVariablePrototype_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "EndToEndProtectionVariablePrototype_removeSingleAttributes",
                            accessor.deleteRowById(
                                    "SWC2_EndToEndProtectionVariablePrototype",
                                    "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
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
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1L;
    }

    /**
     * @return the api model factory to retrieve IEntity objects from this class
     * @generated
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    // associations
    // - aggregations
    private IVariableDataPrototypeInSystemInstanceRef m_sender = null;
    private LinkedHashSet< IVariableDataPrototypeInSystemInstanceRef > m_receivers = null;

    // -- non-aggregations
    private IEndToEndProtection m_endToEndProtection = null;

    /**
     * Set the shortLabel.
     * @generated
     */
    @Override
    synchronized
    public void setShortLabel(String shortLabel) throws TresosDBException {
        m_shortLabel = shortLabel;
        dbSave();
    }

    /**
     * Get the shortLabel.
     * @generated
     */
    @Override
    synchronized
    public String getShortLabel() {
        return m_shortLabel;
    }

    /**
     * Get the valid shortLabel. An exception is thrown if the shortLabel is invalid.
     * @generated
     */
    @Override
    synchronized
    public String getValidShortLabel() throws TresosDBException {
        if(!isShortLabelValid()) {
            throw newInvalidQueryException("ShortLabel");
        }
        return getShortLabel();
    }

    /**
     * @generated
     */
    @Override
    synchronized
    public boolean isShortLabelValid() {
        return m_shortLabel != null;
    }

    /**
     * @generated
     */
    @Override
    synchronized
    public boolean isShortLabelOptional() {
        return true;
    }

    /**
     * Set the shortLabel to invalid.
     * @generated
     */
    @Override
    synchronized
    public void setShortLabelInvalid() throws TresosDBException {
        m_shortLabel = null;
        dbSave();
    }

    // association sender accessor
    /**
     * @generated
     */
    protected void setSender_(IVariableDataPrototypeInSystemInstanceRef sender) {
        setSender(sender);
    }

    /**
     * @return The property sender. Load it if needed.
     * @generated
     */
    protected VariableDataPrototypeInSystemInstanceRef getSender_() {
        dbLoadSender(/*recurse*/false);
        return (VariableDataPrototypeInSystemInstanceRef) m_sender;
    }

    /**
     * Set the property sender.
     * @generated
     */
    @Override
    public void setSender(IVariableDataPrototypeInSystemInstanceRef sender) throws TresosDBException {
        dbLoadSender(/*recurse*/false);
        if (m_sender == sender) {
            return;
        }
        checkSetSender(sender);
        if (sender == null) {
            ((VariableDataPrototypeInSystemInstanceRef) m_sender).nonRecursiveSetEndToEndProtectionVariablePrototypeOfSender(null);
        } else {
            ((VariableDataPrototypeInSystemInstanceRef) sender).nonRecursiveSetEndToEndProtectionVariablePrototypeOfSender(this);
        }
    }

    /**
     * Set the property sender. This method does nothing except changing the data structure
     * in memory. It does not add or remove parents of the members.
     * @generated
     */
    public void nonRecursiveSetSender(IVariableDataPrototypeInSystemInstanceRef sender) throws TresosDBException {
        dbLoadSender(/*recurse*/false);
        if (m_sender == sender) {
            return;
        }

        m_sender = sender;

        if (m_sender != null) {
            dbSetSender(m_sender);
        }
    }
    /**
     * @generated
     */
    private void checkSetSender(IVariableDataPrototypeInSystemInstanceRef sender) throws TresosDBException {
        if (sender == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)sender).modelGetParent(); // only for internal usage
        if (sender.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && (sender.dbGetTresosDB() != null) && dbGetTresosDB() != sender.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * @generated
     */
    protected void unsetAllSender() throws TresosDBException {
        setSender(null);
    }

    /**
     * Get the property reference sender.
     * @generated
     */
    @Override
    public IVariableDataPrototypeInSystemInstanceRef getSender() throws TresosDBException {
        dbLoadSender(/*recurse*/false);
        return m_sender;
    }

    /**
     * Get the valid property reference sender. An exception is thrown if the referenceent sender
     * is invalid.
     * @generated
     */
    @Override
    public IVariableDataPrototypeInSystemInstanceRef getValidSender() throws TresosDBException {
        if (!isSenderValid()) {
            throw newInvalidQueryException("Sender");
        }
        return getSender();
    }

    /**
     * @generated
     */
    @Override
    public boolean isSenderValid() throws TresosDBException {
        dbLoadSender(/*recurse*/false);
        return m_sender != null;
    }

    /**
     * @generated
     */
    @Override
    public boolean isSenderOptional() {
        return true;
    }

    // helper methods for db interaction

    /**
     * @generated
     */
    private void dbSetSender(IVariableDataPrototypeInSystemInstanceRef sender) throws TresosDBException {
        dbSetSender(sender, DB_SAVE_BOTH);
    }

    /**
     * @generated
     */
    private void dbSetSender(IVariableDataPrototypeInSystemInstanceRef sender, int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            if (!sender.dbIsPersistent()) { // save referenced object
                ((IPersistentEntity) sender).dbSave(m_tresosDB, ref);
            } else {
                if (ref == DB_SAVE_ASSOCIATIONS) { // save entity
                    ((IPersistentEntity) sender).dbSave(m_tresosDB, ref);
                }
            }
            long otherId = sender.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionVariablePrototype_dbSetSender");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement(
                            "EndToEndProtectionVariablePrototype_dbSetSender",
                            accessor.createUpdateRow(
                                    "SYS2_VariableDataPrototypeInSystemInstanceRef",
                                    "ID",
                                    null/*attrIn*/,
                                    new String[] {
                                            "VariableDataPrototypeInSystemInstanceRef_EndToEndProtectionVariablePrototypeOfSender_ID"}));
                }
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                dbExecuteUpdate(query);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * @generated
     */
    protected void dbLoadSender(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                return;
            }
            List<String> dbLoadAttributesSender = Arrays.asList(new String[] {
            });
            PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionVariablePrototype_dbLoadSender");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement(
                            "EndToEndProtectionVariablePrototype_dbLoadSender",
                            accessor.createSelectRow(
                                    "SYS2_VariableDataPrototypeInSystemInstanceRef",
                                    "ID",
                                    null/*orderBy*/,
                                    /*attrIn*/"VariableDataPrototypeInSystemInstanceRef_EndToEndProtectionVariablePrototypeOfSender_ID",
                                    dbLoadAttributesSender.toArray(new String[dbLoadAttributesSender.size()])));
                }
                List< Pair< Long, IVariableDataPrototypeInSystemInstanceRef > > referencedIds = new ArrayList< Pair< Long, IVariableDataPrototypeInSystemInstanceRef> >();

                VariableDataPrototypeInSystemInstanceRef.dbClassLoadVariableDataPrototypeInSystemInstanceRef(m_tresosDB,
                        query, dbLoadAttributesSender, recurse, referencedIds);

                m_sender = null;

                boolean isDbClassLoadEndToEndProtectionVariablePrototype = false;

                for (Pair< Long, IVariableDataPrototypeInSystemInstanceRef > referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IEndToEndProtectionVariablePrototype other = (IEndToEndProtectionVariablePrototype) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadEndToEndProtectionVariablePrototype) { // load all entities
                        dbClassLoadEndToEndProtectionVariablePrototype(m_tresosDB, /*recurse*/false);
                        isDbClassLoadEndToEndProtectionVariablePrototype = true;
                        other = (IEndToEndProtectionVariablePrototype) cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof EndToEndProtectionVariablePrototype) {
                        ((EndToEndProtectionVariablePrototype) other).m_sender = referencedId.getLast();
                    }
                }
                cache.setLoaded(dbGetType(), 0);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * @generated
     */
    protected void dbSaveSender(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_sender != null) {
            dbSetSender(m_sender, ref);
        }
    }

    // association receiver accessor
    /**
     * @generated
     */
    protected void setReceivers_(Set<IVariableDataPrototypeInSystemInstanceRef> receivers) {
        Set<? extends IVariableDataPrototypeInSystemInstanceRef> entities = getReceivers();
        if (entities != null) {
            for (IVariableDataPrototypeInSystemInstanceRef entity : new ArrayList<IVariableDataPrototypeInSystemInstanceRef>(entities)) {
                removeReceiver(entity);
            }
        }
        if (receivers != null) {
            for (IVariableDataPrototypeInSystemInstanceRef entity : receivers) {
                addReceiver(entity);
            }
        }
    }

    /**
     * @generated
     */
    protected LinkedHashSet<VariableDataPrototypeInSystemInstanceRef> getReceivers_() {
        dbLoadReceiver(/*recurse*/false);
        @SuppressWarnings({"unchecked", "rawtypes"})
        LinkedHashSet<VariableDataPrototypeInSystemInstanceRef> result = (LinkedHashSet)m_receivers;
        return result;
    }

    /**
     * Add receiver.
     * @generated
     */
    @Override
    public void addReceiver(IVariableDataPrototypeInSystemInstanceRef receiver) throws TresosDBException {
        Assert.assertNotNull("receiver", receiver);
        dbLoadReceiver(/*recurse*/false);
        if (m_receivers.contains(receiver)) {
            return;
        }
        checkAddReceiver(receiver);
        ((VariableDataPrototypeInSystemInstanceRef) receiver).nonRecursiveSetEndToEndProtectionVariablePrototypeOfReceiver(this);
    }

    /**
     * Add an receiver. This method does nothing except changing the data structure
     * in memory. It does not add or remove parents of the members.
     * @generated
     */
    public void nonRecursiveAddReceiver(IVariableDataPrototypeInSystemInstanceRef receiver) throws TresosDBException {
        dbLoadReceiver(/*recurse*/false);
        m_receivers.add(receiver);
        dbSetReceiver(receiver);
    }
    /**
     * @generated
     */
    private void checkAddReceiver(IVariableDataPrototypeInSystemInstanceRef receiver) throws TresosDBException {
        if (receiver == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)receiver).modelGetParent(); // only for internal usage
        if (receiver.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && (receiver.dbGetTresosDB() != null) && dbGetTresosDB() != receiver.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Remove receiver.
     * @generated
     */
    @Override
    public void removeReceiver(IVariableDataPrototypeInSystemInstanceRef receiver) throws TresosDBException {
        Assert.assertNotNull("receiver", receiver);
        dbLoadReceiver(/*recurse*/false);
        if (m_receivers.contains(receiver)) {
            m_receivers.remove(receiver);
            // After this line the object reference might not be valid anymore
            // if it was removed from the database!
            receiver.setEndToEndProtectionVariablePrototypeOfReceiver(null);
            dbUnsetReceiver(receiver);
        }
    }

    /**
     * Remove a receiver. This method does nothing except changing the data structure
     * in memory. It does not add or remove parents of the members.
     * @generated
     */
    public void nonRecursiveRemoveReceiver(IVariableDataPrototypeInSystemInstanceRef receiver) throws TresosDBException {
        Assert.assertNotNull("receiver", receiver);
        dbLoadReceiver(/*recurse*/false);
        if (m_receivers.contains(receiver)) {
            m_receivers.remove(receiver);
            dbUnsetReceiver(receiver);
        }
    }

    /**
     * @generated
     */
    protected void unsetAllReceiver() throws TresosDBException {
        dbLoadReceiver(/*recurse*/false);
        if (m_receivers == null) {
            return;
        }
        for (IVariableDataPrototypeInSystemInstanceRef receiver : new ArrayList<IVariableDataPrototypeInSystemInstanceRef>(m_receivers)) {
            // After this line the object reference might not be valid anymore
            // if it was removed from the database!
            receiver.setEndToEndProtectionVariablePrototypeOfReceiver(null);
            dbUnsetReceiver(receiver);
        }
        m_receivers.clear();
    }

    /**
     * @generated
     */
    @Override
    public Set<? extends IVariableDataPrototypeInSystemInstanceRef> getReceivers() throws TresosDBException {
        dbLoadReceiver(/*recurse*/false);
        return Collections.unmodifiableSet(m_receivers);
    }

    /**
     * @generated
     */
    @Override
    public boolean isReceiverOptional() {
        return true;
    }

    // helper methods for db interaction

    private void dbSetReceiver(IVariableDataPrototypeInSystemInstanceRef receiver) throws TresosDBException {
        dbSetReceiver(receiver, DB_SAVE_BOTH);
    }

    private HashSet< IVariableDataPrototypeInSystemInstanceRef> m_dbIsSetReceivers = new HashSet< IVariableDataPrototypeInSystemInstanceRef>(4);

    private void dbSetReceiver(IVariableDataPrototypeInSystemInstanceRef receiver, int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            if (!receiver.dbIsPersistent()) { // save referenced object
                ((IPersistentEntity) receiver).dbSave(m_tresosDB, ref);
            } else {
                if (ref == DB_SAVE_ASSOCIATIONS) { // save entity
                    ((IPersistentEntity) receiver).dbSave(m_tresosDB, ref);
                }
            }
            if (m_dbIsSetReceivers.contains(receiver)) {
                return;
            }
            long otherId = receiver.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionVariablePrototype_dbSetReceiver");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement(
                            "EndToEndProtectionVariablePrototype_dbSetReceiver",
                            accessor.createUpdateRow(
                                    "SYS2_VariableDataPrototypeInSystemInstanceRef",
                                    "ID",
                                    null/*attrIn*/,
                                    new String[] {
                                            "VariableDataPrototypeInSystemInstanceRef_EndToEndProtectionVariablePrototypeOfReceiver_ID"}));
                }
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                dbExecuteUpdate(query);
                m_dbIsSetReceivers.add(receiver);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    private void dbUnsetReceiver(IVariableDataPrototypeInSystemInstanceRef receiver) {
        if (dbIsPersistent() && receiver.dbIsPersistent() && m_dbIsSetReceivers.contains(receiver)){
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = receiver.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionVariablePrototype_dbSetReceiver");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "EndToEndProtectionVariablePrototype_dbSetReceiver",
                                accessor.createUpdateRow(
                                        "SYS2_VariableDataPrototypeInSystemInstanceRef",
                                        "ID",
                                        null/*attrIn*/,
                                        new String[] {
                                                "VariableDataPrototypeInSystemInstanceRef_EndToEndProtectionVariablePrototypeOfReceiver_ID"}));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetReceivers.remove(receiver);
    }

    protected void dbLoadReceiver(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                if (cache.isLoaded(dbGetType(), 1)) {
                    if (!recurse) {
                        if (m_receivers == null) {
                            m_receivers = new LinkedHashSet< IVariableDataPrototypeInSystemInstanceRef >();
                        }
                        return;
                    }
                    m_receivers = null;
                }

                List<String> dbLoadAttributesReceiver = Arrays.asList(new String[] {
                });
                PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionVariablePrototype_dbLoadReceiver");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "EndToEndProtectionVariablePrototype_dbLoadReceiver",
                                accessor.createSelectRow(
                                        "SYS2_VariableDataPrototypeInSystemInstanceRef",
                                        "ID",
                                        null/*orderBy*/,
                                        /*attrIn*/"VariableDataPrototypeInSystemInstanceRef_EndToEndProtectionVariablePrototypeOfReceiver_ID",
                                        dbLoadAttributesReceiver.toArray(new String[dbLoadAttributesReceiver.size()])));
                    }
                    List< Pair< Long, IVariableDataPrototypeInSystemInstanceRef > > referencedIds = new ArrayList< Pair<Long, IVariableDataPrototypeInSystemInstanceRef> >();

                    VariableDataPrototypeInSystemInstanceRef.dbClassLoadVariableDataPrototypeInSystemInstanceRef(m_tresosDB, query, dbLoadAttributesReceiver, recurse, referencedIds);

                    boolean isDbClassLoadEndToEndProtectionVariablePrototype = false;

                    for (Pair< Long, IVariableDataPrototypeInSystemInstanceRef > referencedId : referencedIds) {
                        long id = referencedId.getFirst();

                        IEndToEndProtectionVariablePrototype other = (IEndToEndProtectionVariablePrototype) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadEndToEndProtectionVariablePrototype) { // load all entities
                            dbClassLoadEndToEndProtectionVariablePrototype(m_tresosDB, /*recurse*/false);
                            isDbClassLoadEndToEndProtectionVariablePrototype = true;
                            other = (IEndToEndProtectionVariablePrototype) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof EndToEndProtectionVariablePrototype) {
                            if (((EndToEndProtectionVariablePrototype ) other).m_receivers == null) {
                                ((EndToEndProtectionVariablePrototype ) other).m_receivers = new LinkedHashSet< IVariableDataPrototypeInSystemInstanceRef >();
                            }
                            ((EndToEndProtectionVariablePrototype ) other).m_receivers.add(referencedId.getLast());
                            ((EndToEndProtectionVariablePrototype ) other).m_dbIsSetReceivers.add(referencedId.getLast());
                        }
                    }
                    cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        synchronized (this) {
            if (m_receivers == null) {
                m_receivers = new LinkedHashSet< IVariableDataPrototypeInSystemInstanceRef >();
            }
        }
    }

    protected void dbSaveReceiver(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_receivers != null) {
            for (IVariableDataPrototypeInSystemInstanceRef o : m_receivers) {
                dbSetReceiver(o, ref);
            }
        } else {
            m_receivers = new LinkedHashSet< IVariableDataPrototypeInSystemInstanceRef >();
        }
    }

    // association endToEndProtection accessor
    /**
     * @generated
     */
    protected void setEndToEndProtection_(IEndToEndProtection endToEndProtection) {
        setEndToEndProtection(endToEndProtection);
    }

    /**
     * @return The property endToEndProtection. Load it if needed.
     * @generated
     */
    protected EndToEndProtection getEndToEndProtection_() {
        dbLoadEndToEndProtection(/*recurse*/false);
        return (EndToEndProtection) m_endToEndProtection;
    }

    /**
     * Set the property endToEndProtection.
     * @generated
     */
    @Override
    public void setEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
        dbLoadEndToEndProtection(/*recurse*/false);
        if (m_endToEndProtection == endToEndProtection) {
            return;
        }
        checkSetEndToEndProtection(endToEndProtection);
        nonRecursiveSetEndToEndProtection(endToEndProtection);
    }

    /**
     * Set the property endToEndProtection. This method does nothing except changing the data structure
     * in memory. It does not add or remove parents of the members.
     * @generated
     */
    public void nonRecursiveSetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
        dbLoadEndToEndProtection(/*recurse*/false);
        if (m_endToEndProtection == endToEndProtection) {
            return;
        }
        IEndToEndProtection old = m_endToEndProtection;
        if (old instanceof EndToEndProtection) {
            // After this line the object reference might not be valid anymore
            // if it was removed from the database!
            ((EndToEndProtection) old).nonRecursiveRemoveEndToEndProtectionVariablePrototype(this);
        }
        if (endToEndProtection == null) { // clear reference
            m_endToEndProtection = null;
            dbUnsetEndToEndProtection(old);
            dbSetTresosDB(null);
        }
        m_endToEndProtection = endToEndProtection;

        if (m_endToEndProtection != null) {
            if (m_endToEndProtection instanceof EndToEndProtection) {
                ((EndToEndProtection) m_endToEndProtection).nonRecursiveAddEndToEndProtectionVariablePrototype(this);
            }
            dbSetTresosDB(m_endToEndProtection.dbGetTresosDB());
            dbSetEndToEndProtection(m_endToEndProtection); // set reference
        }
    }
    /**
     * @generated
     */
    private void checkSetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
        if (endToEndProtection == null) {
            return;
        }
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && (endToEndProtection.dbGetTresosDB() != null) && dbGetTresosDB() != endToEndProtection.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * @generated
     */
    protected void unsetAllEndToEndProtection() throws TresosDBException {
        setEndToEndProtection(null);
    }

    /**
     * Get the property reference endToEndProtection.
     * @generated
     */
    @Override
    public IEndToEndProtection getEndToEndProtection() throws TresosDBException {
        dbLoadEndToEndProtection(/*recurse*/false);
        return m_endToEndProtection;
    }

    /**
     * Get the valid property reference endToEndProtection. An exception is thrown if the referenceent endToEndProtection
     * is invalid.
     * @generated
     */
    @Override
    public IEndToEndProtection getValidEndToEndProtection() throws TresosDBException {
        if (!isEndToEndProtectionValid()) {
            throw newInvalidQueryException("EndToEndProtection");
        }
        return getEndToEndProtection();
    }

    /**
     * @generated
     */
    @Override
    public boolean isEndToEndProtectionValid() throws TresosDBException {
        return getEndToEndProtection() != null;
    }

    /**
     * @generated
     */
    @Override
    public boolean isEndToEndProtectionOptional() {
        return true;
    }

    // helper methods for db interaction

    /**
     * @generated
     */
    private void dbSetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
        dbSetEndToEndProtection(endToEndProtection, DB_SAVE_BOTH);
    }

    /**
     * @generated
     */
    private void dbSetEndToEndProtection(IEndToEndProtection endToEndProtection, int ref) throws TresosDBException {
    }

    /**
     * @generated
     */
    private void dbUnsetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
        dbDelete(); // delete entire object
    }

    /**
     * @generated
     */
    protected void dbLoadEndToEndProtection(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                if (!recurse && cache.isLoaded(dbGetType(), 2)) {
                    return;
                }

                List<String> dbLoadAttributesEndToEndProtection = Arrays.asList(new String[] {
                        "category",
                        "uuid",
                        "shortName" });
                PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionVariablePrototype_dbLoadEndToEndProtection");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "EndToEndProtectionVariablePrototype_dbLoadEndToEndProtection",
                                accessor.createSelectIdsFromJoin(
                                        "SWC2_EndToEndProtection",
                                        "ID",
                                        null/*orderBy*/,
                                        /*annTable*/"SWC2_EndToEndProtectionVariablePrototype",
                                        /*annTableId*/"ID",
                                        "EndToEndProtectionVariablePrototype_EndToEndProtection_ID",
                                        dbLoadAttributesEndToEndProtection.toArray(new String[dbLoadAttributesEndToEndProtection.size()])));
                    }
                    List< Pair< Long, IEndToEndProtection > > referencedIds = new ArrayList< Pair< Long, IEndToEndProtection> >();

                    EndToEndProtection.dbClassLoadEndToEndProtection(m_tresosDB, query, dbLoadAttributesEndToEndProtection, recurse, referencedIds);

                    m_endToEndProtection = null;

                    boolean isDbClassLoadEndToEndProtectionVariablePrototype = false;

                    for (Pair< Long, IEndToEndProtection > referencedId : referencedIds) {
                        long id = referencedId.getFirst();

                        IEndToEndProtectionVariablePrototype other = (IEndToEndProtectionVariablePrototype) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadEndToEndProtectionVariablePrototype) { // load all entities
                            dbClassLoadEndToEndProtectionVariablePrototype(m_tresosDB, /*recurse*/false);
                            isDbClassLoadEndToEndProtectionVariablePrototype = true;
                            other = (IEndToEndProtectionVariablePrototype) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof EndToEndProtectionVariablePrototype) {
                            ((EndToEndProtectionVariablePrototype) other).m_endToEndProtection = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 2);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * @generated
     */
    protected void dbSaveEndToEndProtection(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_endToEndProtection != null) {
            dbSetEndToEndProtection(m_endToEndProtection, ref);
        }
    }

    /**
     * Get a list of all possible tresos objects describing the model type which are capable of being the direct parents of this
     * class in any valid system. This list may contain abstract tresos objects if direct children of this type are described
     * in the AUTOSAR meta model.
     *
     * @return Tresos parent object list
     * @generated
     */
    @SuppressWarnings("unchecked")
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class,
                IAUTOSAR.class,
                IEndToEndProtection.class,
                IEndToEndProtectionSet.class);
    }

    // Method model
    /**
     * @generated
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getEndToEndProtection();
        if (parent != null) return parent;
        return null;
    }
    /**
     * @generated
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * @generated
     */
    @Override
    public IClassEntity newInstance() {
        return new EndToEndProtectionVariablePrototype();
    }

    // for now only childs
    /**
     * @generated
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        if (  entity instanceof IVariableDataPrototypeInSystemInstanceRef && getSender() == entity) {
            return "sender";
        }
        if (  entity instanceof IVariableDataPrototypeInSystemInstanceRef && getReceivers().contains(entity)) {
            return "receiver";
        }
        return null;
    }
    /**
     * @generated
     */
    public boolean modelAcceptsChilds() {
        return true;
    }
    // Method model childs
    /**
     * @generated
     */
    private static List<String> s_modelChildNames = null;
    /**
     * @generated
     */
    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList
            (      "sender",
                    "receiver");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    /**
     * @generated
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<>();
        IClassEntity sender = (IClassEntity) getSender();
        if (sender != null) {
            results.add(sender);
        }
        results.addAll(getReceivers_());
        return results;
    }
    /**
     * @generated
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<>();
        switch (name) {
            case      "sender":
                IClassEntity sender = (IClassEntity) getSender();
                if (sender != null) {
                    results.add(sender);
                }
                break;
            case      "receiver":
                results.addAll(getReceivers_());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }
    /**
     * @generated
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case      "sender":
                if (!(child instanceof IVariableDataPrototypeInSystemInstanceRef)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + (IVariableDataPrototypeInSystemInstanceRef.class.getSimpleName()));
                }
                setSender((IVariableDataPrototypeInSystemInstanceRef) child);
                break;
            case      "receiver":
                if (!(child instanceof IVariableDataPrototypeInSystemInstanceRef)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + (IVariableDataPrototypeInSystemInstanceRef.class.getSimpleName()));
                }
                addReceiver((IVariableDataPrototypeInSystemInstanceRef) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    /**
     * @generated
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case      "sender":
                if (!(child instanceof IVariableDataPrototypeInSystemInstanceRef)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + (IVariableDataPrototypeInSystemInstanceRef.class.getSimpleName()));
                }
                setSender((IVariableDataPrototypeInSystemInstanceRef)null);
                break;
            case      "receiver":
                if (!(child instanceof IVariableDataPrototypeInSystemInstanceRef)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + (IVariableDataPrototypeInSystemInstanceRef.class.getSimpleName()));
                }
                removeReceiver((IVariableDataPrototypeInSystemInstanceRef) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * @generated
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case      "sender":
                return true;
            case      "receiver":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    /**
     * @generated
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case      "sender":
                return false;
            case      "receiver":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    /**
     * @generated
     */
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name) {
            case      "sender":
                return false;
            case      "receiver":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    /**
     * @generated
     */
    public Class< ? > modelGetChildType(String name) {
        switch (name) {
            case      "sender":
                return IVariableDataPrototypeInSystemInstanceRef.class;
            case      "receiver":
                return IVariableDataPrototypeInSystemInstanceRef.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    // Method model references
    /**
     * @generated
     */
    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    /**
     * @generated
     */
    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<>();
    }

    /**
     * @generated
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }
    /**
     * @generated
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    /**
     * @generated
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    /**
     * @generated
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    /**
     * @generated
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    /**
     * @generated
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    /**
     * @generated
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    /**
     * @generated
     */
    private static List<String> s_modelAttributeNames = null;
    /**
     * @generated
     */
    public Class< ? > modelGetReferenceType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    // Method model attributes
    /**
     * @generated
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(
                    "shortLabel");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    /**
     * @generated
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<>();
        switch (name) {
            case      "shortLabel":
                if (isShortLabelValid()) {
                    results.add(getShortLabel());
                }
                return results;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    /**
     * @generated
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<>();
        if (isShortLabelValid()) {
            results.add(getShortLabel());
        }
        return results;
    }
    /**
     * @generated
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case      "shortLabel":
                setShortLabel((String) value);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    /**
     * @generated
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case      "shortLabel":
                setShortLabelInvalid();
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    /**
     * @generated
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case      "shortLabel":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    /**
     * @generated
     */
    public Class< ? > modelGetAttributeType(String name) {
        switch (name) {
            case      "shortLabel":
                return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    // verifier

    /**
     * @generated
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive , APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier)verifier).verifyEndToEndProtectionVariablePrototype(this, status);
            if (recursive) {
                if (getSender() != null) {
                    getSender().verify(verifier, true, status);
                }
                for (IVariableDataPrototypeInSystemInstanceRef child : getReceivers_()) {
                    child.verify(verifier, true, status);
                }
            }
        } else if (verifier == null){
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionVariablePrototype"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionVariablePrototype"));
            }
        }
    }

    // attribute definition interface implementation
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EndToEndProtectionVariablePrototype");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EndToEndProtectionVariablePrototype", attributeName);
    }

}
