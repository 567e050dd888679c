/*
 * Persists and exposes a CAN controller requirements entity with six optional limits: sample
 * point, sync jump width and time quanta per bit, each as a minimum and a maximum. The entity
 * lives as a row in the shared SYS2_AbstractCanCommunicationControllerAttributes table, told apart
 * from other entity types by a discriminator column. The static dbClassLoad methods run a query,
 * reuse cached instances or build new ones reflectively, and can load linked entities afterwards.
 * dbLoad fills the fields from a row while m_dbLoop stops the setters from writing back, and
 * dbSave inserts or updates the row inside a transaction that it opens only when none is open.
 * Each setter sets a bit in m_validMask and saves at once, so a stored entity's row follows every
 * change. The model methods give name-based access to four single-value child relations and the
 * six attributes, and throw TresosDBException for unknown names.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerXlConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerXlConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Holds the six attribute values plus one validity bit for each. The inherited links to the owning
 * controller and to the FD and XL configuration and requirement children are loaded, saved and
 * unset here only through superclass methods.
 */
public class CanControllerConfigurationRequirements 
    extends AbstractCanCommunicationControllerAttributes
    implements IPersistentEntity, ICanControllerConfigurationRequirements, IConstants, IModelElementNames
{

    /**
     * Validity bits, one per attribute: 0x1 maxSamplePoint, 0x2 maxNumberOfTimeQuantaPerBit, 0x4
     * maxSyncJumpWidth, 0x8 minNumberOfTimeQuantaPerBit, 0x10 minSamplePoint and 0x20
     * minSyncJumpWidth. A cleared bit means the value is absent and is stored as SQL NULL. For
     * example, setting maxSyncJumpWidth and then minSamplePoint from a mask of 0 gives 0x14, and
     * 0x3F means all six are valid.
     */
    private long m_validMask = 0;

    /**
     * Creates an entity with every validity bit cleared; newInstance uses this constructor to
     * produce blank copies.
     */
    public CanControllerConfigurationRequirements()
    {
    }

    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Reports the public interface rather than this implementation class as the entity type.
        return ICanControllerConfigurationRequirements.class;
    }

    /**
     * Type string the factory registers for this class. It is written into the discriminator
     * column on insert and update, and dbLoad compares it with column 2 to reject rows of other
     * types that share the table.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().
        getType(CanControllerConfigurationRequirements.class);

    // Attributes
    protected double m_maxSamplePoint;
    /**
     * Raw attribute values. Each is meaningful only while its bit in m_validMask is set, and the
     * plain getters return the field even when the bit is clear.
     */
    protected long m_maxNumberOfTimeQuantaPerBit;
    protected double m_maxSyncJumpWidth;
    protected long m_minNumberOfTimeQuantaPerBit;
    protected double m_minSamplePoint;
    protected double m_minSyncJumpWidth;

    /**
     * Reads object from database
     * @param tresosDB TresosDB instance
     * @param id Id of object
     */
    @Deprecated
    public CanControllerConfigurationRequirements(TresosDB tresosDB, long id)
    {
        // Chosen reflectively by the class loader when no attribute list is given. dbLoad then
        // issues its own select for this id and reads the attributes from that row.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    @Deprecated
    public CanControllerConfigurationRequirements(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Chosen reflectively when the caller's result set is already on this entity's row, so the
        // attributes are read from it without another query. The attributes list must name the
        // selected attribute columns in their order, starting at column 3.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    // General
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Skips the superclass work when the entity already belongs to the very same TresosDB
        // instance, compared by identity.
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every entity of this kind from the shared table. The select is built once and cached
     * on the accessor under a fixed key. The type is filtered per row through the discriminator,
     * so rows of unrelated types are dropped while the rows are read.
     */
    public static LinkedHashSet<ICanControllerConfigurationRequirements> dbClassLoadCanControllerConfigurationRequirements(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        PreparedStatement selectIds = accessor.getPreparedStatement("CanControllerConfigurationRequirements_selectIds");
        // A null statement means the accessor has not cached it yet, so it is created and
        // registered under the same key for later calls.
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("CanControllerConfigurationRequirements_selectIds",
                accessor.createSelectIds("SYS2_AbstractCanCommunicationControllerAttributes", "ID", "AbstractCanCommunicationControllerAttributes_Type", null));
        }
        
        return dbClassLoadCanControllerConfigurationRequirements(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one entity by row id. It returns null when the row is missing, when its discriminator
     * maps to no compatible class, or when the id cannot be bound.
     */
    public static ICanControllerConfigurationRequirements dbClassLoadCanControllerConfigurationRequirements(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        PreparedStatement selectClassById = accessor.createPreparedStatement(
            "CanControllerConfigurationRequirements_selectClassById",
            accessor.createSelectRowById("SYS2_AbstractCanCommunicationControllerAttributes", "ID", "AbstractCanCommunicationControllerAttributes_Type", null));
        try {
            // Binds the id to the first placeholder. A failure is queued as a select error and
            // null is returned instead of an exception.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        LinkedHashSet<ICanControllerConfigurationRequirements> loadedClasses = dbClassLoadCanControllerConfigurationRequirements (tresosDB, selectClassById, null, recurse);
        // The query is for a single id, so at most one entity is expected; the first in iteration
        // order is returned, or null for an empty or null set.
        return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<ICanControllerConfigurationRequirements> dbClassLoadCanControllerConfigurationRequirements(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Delegates without collecting referring ids.
        return dbClassLoadCanControllerConfigurationRequirements(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Runs the statement, turns each row into an entity and returns them in row order. A row
     * already loaded yields the cached instance, so the set holds each instance once. SQL failures
     * are queued on tresosDB rather than thrown, so an empty set can mean failure as well as no
     * rows. When referingIds is given, each created entity is paired with the long value in the
     * last column of its row.
     */
    public static LinkedHashSet<ICanControllerConfigurationRequirements> dbClassLoadCanControllerConfigurationRequirements(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICanControllerConfigurationRequirements>> referingIds)
    {
        LinkedHashSet<ICanControllerConfigurationRequirements> classes = new LinkedHashSet<ICanControllerConfigurationRequirements>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The query and the row loop run under the accessor lock, the same lock dbLoad takes.
            // This keeps these methods from using the shared prepared statements and cursor at the
            // same time.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result is treated as no rows and gives an empty set.
                if (result == null) {
                    return classes;
                }
                // The column count is needed only to read the referring id from the last column,
                // so the metadata is read only when ids are collected; -1 marks it as unused.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ICanControllerConfigurationRequirements o = dbClassLoadCreateClassCanControllerConfigurationRequirements(tresosDB, result, attributes);
                    // Rows whose discriminator does not map to a compatible class come back as
                    // null and are skipped.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // Example: with 4 selected columns, the referring id is read from column 4
                        // of the current row, so the id and the entity refer to the same row.
                        referingIds.add(new Pair<Long, ICanControllerConfigurationRequirements>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Linked entities are loaded after the cursor is closed and outside the lock, so their
            // own queries do not run while this result set is still open.
            if (recurse) {
                for (ICanControllerConfigurationRequirements o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Builds or reuses the entity for the current row. Column 1 is the id, and column 2 is the
     * discriminator that the factory maps to the concrete class.
     */
    private static ICanControllerConfigurationRequirements dbClassLoadCreateClassCanControllerConfigurationRequirements(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // Subtypes of the requirements interface are accepted, so rows of derived classes are
            // built with their own class rather than this one.
            if (type == null || !ICanControllerConfigurationRequirements.class.isAssignableFrom(type)) {
                return null;
            }

            // The persistent-entity cache is keyed by the shared base class and the id. A row
            // already loaded under any subtype therefore returns the existing instance instead of
            // creating a second object for it.
            ICanControllerConfigurationRequirements o = (ICanControllerConfigurationRequirements)accessor.getPersistentEntityCache().getEntity(AbstractCanCommunicationControllerAttributes.class, id);
            if (o == null) {
                try {
                    // With no attribute list, the (TresosDB, long) constructor is used and it runs
                    // its own query. Otherwise the four-argument constructor reads from this row.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
                        o = (ICanControllerConfigurationRequirements)c.newInstance(new Object[] { tresosDB, id });
                    } else {
                        Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
                        o = (ICanControllerConfigurationRequirements)c.newInstance(new Object[] { tresosDB, id, result, attributes });
                    }
                    // Registered right after construction, so later loads of the same id find this
                    // instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    // Any reflection failure becomes an unchecked IllegalStateException: a missing
                    // constructor on the concrete class, or an exception thrown inside its load.
                    throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
       // Reached only after an SQLException has been queued.
       return null;
    }

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Passing nulls makes dbLoad run its own select by m_dbId.
        return dbLoad(null, null);
    }

    /**
     * Fills the six attributes from a row. The row is either the caller's positioned result with
     * its attribute list or, when either argument is null, a fresh select on the cached per-class
     * statement. A missing, mistyped or unreadable row returns false, and all but the missing-row
     * case queue an error. The method throws only when the id or the database is not set.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // A negative id means the entity has no row, either because it was never stored or because
        // it was deleted.
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // A caller's row can be read only with both arguments. If either is missing, the
            // method queries for itself and later closes that result.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("CanControllerConfigurationRequirements_selectClassSingleAttributes");
                // This order fixes the column layout: column 1 is the id, column 2 the
                // discriminator, and these six follow from column 3.
                final String[] attrs = new String[] { "maxSamplePoint","maxNumberOfTimeQuantaPerBit","maxSyncJumpWidth","minNumberOfTimeQuantaPerBit","minSamplePoint","minSyncJumpWidth" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CanControllerConfigurationRequirements_selectClassSingleAttributes",
                        accessor.createSelectRowById("SYS2_AbstractCanCommunicationControllerAttributes", "ID", "AbstractCanCommunicationControllerAttributes_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // Moves to the single row. When the id has no row, the method returns false
                    // without queuing an error.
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
                String discriminator = result.getString(2);
                // Rejects rows whose discriminator belongs to another class sharing the table. An
                // exact match is required here, unlike the subtype check in the class loader.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            
            try {
                // While this flag is set, the setters below still update the fields and the mask,
                // but their dbSave calls return at once. This stops the load from writing each
                // value straight back to the row.
                m_dbLoop = true;
                
                // The attribute's position plus 3 gives the JDBC column. For example,
                // maxSamplePoint at index 0 maps to column 3, and minSyncJumpWidth at index 5 maps
                // to column 8.
                int idx = attributes.indexOf("maxSamplePoint") + 3;
                // When the column's metadata type is SQL NULL, the attribute's validity bit is
                // cleared instead of a value being set.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMaxSamplePoint(result.getDouble(idx));
                } else {
                    setMaxSamplePointInvalid();
                }
                
                idx = attributes.indexOf("maxNumberOfTimeQuantaPerBit") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMaxNumberOfTimeQuantaPerBit(result.getLong(idx));
                } else {
                    setMaxNumberOfTimeQuantaPerBitInvalid();
                }
                
                idx = attributes.indexOf("maxSyncJumpWidth") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMaxSyncJumpWidth(result.getDouble(idx));
                } else {
                    setMaxSyncJumpWidthInvalid();
                }
                
                idx = attributes.indexOf("minNumberOfTimeQuantaPerBit") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMinNumberOfTimeQuantaPerBit(result.getLong(idx));
                } else {
                    setMinNumberOfTimeQuantaPerBitInvalid();
                }
                
                idx = attributes.indexOf("minSamplePoint") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMinSamplePoint(result.getDouble(idx));
                } else {
                    setMinSamplePointInvalid();
                }
                
                idx = attributes.indexOf("minSyncJumpWidth") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMinSyncJumpWidth(result.getDouble(idx));
                } else {
                    setMinSyncJumpWidthInvalid();
                }
                // Only a result this method opened itself is closed; a caller's result stays open
                // so it can move on to further rows.
                if (ownQuery) {
                    result.close();
                }

            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Reset in finally so that a failed load does not leave later saves suppressed.
                m_dbLoop = false;
            }
            // Dropped after each successful load, so no custom-attribute state from before the
            // reload is kept on this entity.
            m_customAttributes = null;
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Runs after the attribute row is read and pulls in the linked entities: the owning
        // controller and the FD and XL configuration and requirement children.
        dbLoadAbstractCanCommunicationController(false);
        dbLoadCanControllerFdAttributes(false);
        dbLoadCanControllerFdRequirements(false);
        dbLoadCanControllerXlRequirements(false);
        dbLoadCanControllerXlAttributes(false);
    }

    @Override
    public void dbSave() throws TresosDBException
    {
        // Writes only when the entity is already stored. Every setter calls this, so each change
        // rewrites the row at once, while changes to an unstored entity stay in memory until it is
        // saved into a database.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saves into the given database with DB_SAVE_BOTH; the three-argument form decides between
        // insert, update and saving links only.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * refs chooses the work. The value 2 saves only the links of a stored entity. Otherwise an
     * entity without an id is inserted together with its children, and a stored entity has its
     * attribute row updated.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Suppresses the writes that setters trigger while dbLoad is filling the fields.
        if (m_dbLoop) {
            return;
        }
        // An entity stored in one TresosDB cannot be saved into a different instance.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An explicit database, an existing id and refs other than 2 need no work: the row already
        // exists, and attribute changes are written through the no-argument form.
        if (tresosDB != null && m_dbId >= 0 && refs != (2)) {
            return;
        }
        // A null argument means the current database. A non-null one adopts the entity into that
        // database, and the check above has already rejected a different database for stored
        // entities.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent, when there is one, must already be in the target database; a null parent
        // passes this check.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        // update this:
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Remembers whether a caller's transaction is already open. This call then begins, commits
        // and rolls back only a transaction of its own, and otherwise joins the open one.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            // begin Transaction here:
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // Save references and referenced objects:
            if (refs == (2)) {
                // Links can be saved only for a row that exists.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // The DB_SAVE_ASSOCIATIONS calls write the link data for the controller and the
                // four children.
                dbSaveAbstractCanCommunicationController(DB_SAVE_ASSOCIATIONS);
                dbSaveCanControllerFdAttributes(DB_SAVE_ASSOCIATIONS);
                dbSaveCanControllerFdRequirements(DB_SAVE_ASSOCIATIONS);
                dbSaveCanControllerXlRequirements(DB_SAVE_ASSOCIATIONS);
                dbSaveCanControllerXlAttributes(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // With no id yet, a new row is inserted, reusing the cached insert statement when
                // one is present.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanControllerConfigurationRequirements_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("CanControllerConfigurationRequirements_insertSingleAttributes",
                        accessor.createInsertRow("SYS2_AbstractCanCommunicationControllerAttributes", "AbstractCanCommunicationControllerAttributes_Type", new String[] { "maxSamplePoint","maxNumberOfTimeQuantaPerBit","maxSyncJumpWidth","minNumberOfTimeQuantaPerBit","minSamplePoint","minSyncJumpWidth" }));
                    }
                    // Parameter 1 is the discriminator, and parameters 2 to 7 are the six
                    // attributes in the column-list order. An invalid attribute is bound as NULL
                    // of its SQL type, DOUBLE or INTEGER.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isMaxSamplePointValid()) {
                        insertSingleAttributes.setDouble(2, getMaxSamplePoint());
                    } else {
                        insertSingleAttributes.setNull(2, java.sql.Types.DOUBLE);
                    }
                    if (isMaxNumberOfTimeQuantaPerBitValid()) {
                        insertSingleAttributes.setLong(3, getMaxNumberOfTimeQuantaPerBit());
                    } else {
                        insertSingleAttributes.setNull(3, java.sql.Types.INTEGER);
                    }
                    if (isMaxSyncJumpWidthValid()) {
                        insertSingleAttributes.setDouble(4, getMaxSyncJumpWidth());
                    } else {
                        insertSingleAttributes.setNull(4, java.sql.Types.DOUBLE);
                    }
                    if (isMinNumberOfTimeQuantaPerBitValid()) {
                        insertSingleAttributes.setLong(5, getMinNumberOfTimeQuantaPerBit());
                    } else {
                        insertSingleAttributes.setNull(5, java.sql.Types.INTEGER);
                    }
                    if (isMinSamplePointValid()) {
                        insertSingleAttributes.setDouble(6, getMinSamplePoint());
                    } else {
                        insertSingleAttributes.setNull(6, java.sql.Types.DOUBLE);
                    }
                    if (isMinSyncJumpWidthValid()) {
                        insertSingleAttributes.setDouble(7, getMinSyncJumpWidth());
                    } else {
                        insertSingleAttributes.setNull(7, java.sql.Types.DOUBLE);
                    }

                    // Exactly one inserted row is expected. Any other count queues an error and
                    // returns, which leaves a transaction of this call's own to the rollback in
                    // finally.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated key becomes the entity id. The entity is thus persistent
                    // before its custom attributes and children are saved against it.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                dbSaveCustomAttributes();
                // Cached so that later loads of this id return this instance.
                accessor.getPersistentEntityCache().addEntity(this);
                // The four contained children are saved as entities first. If bit 2 of refs is
                // set, all links, including the one to the controller, are saved afterwards, so
                // each link points at a row that already exists.
                dbSaveCanControllerFdAttributes(DB_SAVE_ENTITY);
                dbSaveCanControllerFdRequirements(DB_SAVE_ENTITY);
                dbSaveCanControllerXlRequirements(DB_SAVE_ENTITY);
                dbSaveCanControllerXlAttributes(DB_SAVE_ENTITY);
                if ((refs & (2)) != 0) {
                    dbSaveAbstractCanCommunicationController(DB_SAVE_ASSOCIATIONS);
                    dbSaveCanControllerFdAttributes(DB_SAVE_ASSOCIATIONS);
                    dbSaveCanControllerFdRequirements(DB_SAVE_ASSOCIATIONS);
                    dbSaveCanControllerXlRequirements(DB_SAVE_ASSOCIATIONS);
                    dbSaveCanControllerXlAttributes(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // For an existing row, the discriminator and all six attribute columns are
                // overwritten, whichever attribute actually changed.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanControllerConfigurationRequirements_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("CanControllerConfigurationRequirements_updateSingleAttributes",
                        accessor.createUpdateRow("SYS2_AbstractCanCommunicationControllerAttributes", "ID", "AbstractCanCommunicationControllerAttributes_Type", new String[] { "maxSamplePoint","maxNumberOfTimeQuantaPerBit","maxSyncJumpWidth","minNumberOfTimeQuantaPerBit","minSamplePoint","minSyncJumpWidth" }));
                    }
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isMaxSamplePointValid()) {
                        updateSingleAttributes.setDouble(2, getMaxSamplePoint());
                    } else {
                        updateSingleAttributes.setNull(2, java.sql.Types.DOUBLE);
                    }
                    if (isMaxNumberOfTimeQuantaPerBitValid()) {
                        updateSingleAttributes.setLong(3, getMaxNumberOfTimeQuantaPerBit());
                    } else {
                        updateSingleAttributes.setNull(3, java.sql.Types.INTEGER);
                    }
                    if (isMaxSyncJumpWidthValid()) {
                        updateSingleAttributes.setDouble(4, getMaxSyncJumpWidth());
                    } else {
                        updateSingleAttributes.setNull(4, java.sql.Types.DOUBLE);
                    }
                    if (isMinNumberOfTimeQuantaPerBitValid()) {
                        updateSingleAttributes.setLong(5, getMinNumberOfTimeQuantaPerBit());
                    } else {
                        updateSingleAttributes.setNull(5, java.sql.Types.INTEGER);
                    }
                    if (isMinSamplePointValid()) {
                        updateSingleAttributes.setDouble(6, getMinSamplePoint());
                    } else {
                        updateSingleAttributes.setNull(6, java.sql.Types.DOUBLE);
                    }
                    if (isMinSyncJumpWidthValid()) {
                        updateSingleAttributes.setDouble(7, getMinSyncJumpWidth());
                    } else {
                        updateSingleAttributes.setNull(7, java.sql.Types.DOUBLE);
                    }
                    // Parameter 8 binds the row id after the seven value parameters; parameters 1
                    // to 7 are bound exactly as in the insert.
                    updateSingleAttributes.setLong(8, m_dbId);
                    // An update count other than 1, for example 0 when no row has this id, queues
                    // an error and returns.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_AbstractCanCommunicationControllerAttributes"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // Committed only when this call began the transaction.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // A transaction of this call's own that is still open here, after an early return or
            // an SQLException, is rolled back, so a partly written row is not kept.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        // A non-persistent entity has no row, so deleting it does nothing.
        if (!dbIsPersistent()) {
            return;
        }

        // delete single value containment children
        unsetAllCanControllerFdAttributes();
        // The children and the controller link are unset before the row is removed, with the
        // controller link last.
        unsetAllCanControllerFdRequirements();
        unsetAllCanControllerXlRequirements();
        unsetAllCanControllerXlAttributes();
        unsetAllAbstractCanCommunicationController();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row, while the id is still valid.
        dbDeleteCustomAttributes();

        // begin Transaction here:
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Uses the same own-transaction pattern as dbSave: begin only if none is open, commit only
        // what this call began, and roll back in finally.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CanControllerConfigurationRequirements_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("CanControllerConfigurationRequirements_removeSingleAttributes",
                    accessor.deleteRowById("SYS2_AbstractCanCommunicationControllerAttributes", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failing statement is queued, but the method still commits and then detaches
                // the entity below.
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

        // Every path that reaches this point removes the entity from the cache and detaches it.
        // After that, dbSave() does nothing, and dbSave(TresosDB) would insert a new row because
        // the id is -1.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Returns the shared factory singleton, whichever database the entity belongs to.
        return TresosDBFactory.getInstance();
    }
        
    /**
     * Each setter stores the value, sets its validity bit and calls dbSave(), so a stored entity
     * has its whole attribute row rewritten on every single change. The setters and getters
     * synchronize on this entity.
     */
    @Override
    synchronized public void setMaxSamplePoint(double maxSamplePoint) throws TresosDBException
    {
        m_maxSamplePoint = maxSamplePoint;
        m_validMask |= 0x1;
        dbSave();
    }

    @Override
    synchronized public double getMaxSamplePoint()
    {
        return m_maxSamplePoint;
    }

    /**
     * The getValid variants throw when the bit is clear. The plain getter returns the field even
     * then, which is 0 by default or the last value set.
     */
    @Override
    synchronized public double getValidMaxSamplePoint() throws TresosDBException
    {
        if( !isMaxSamplePointValid() ) {
            throw newInvalidQueryException( "MaxSamplePoint" );
        }
        return getMaxSamplePoint();
    }

    @Override
    synchronized public boolean isMaxSamplePointValid()
    {
        // Tests bit 0x1. Each of the six checks compares the masked value with its own bit, so
        // other bits never affect the result.
        return (m_validMask & 0x1) == 0x1;
    }

    /**
     * All six attributes report that they are optional, which matches storing each as NULL when it
     * is invalid.
     */
    @Override
    synchronized public boolean isMaxSamplePointOptional()
    {
        return true;
    }


    /**
     * Clearing the bit leaves the old value in the field. Only the mask changes, and the save
     * writes NULL to this column.
     */
    @Override
    synchronized public void setMaxSamplePointInvalid() throws TresosDBException
    {
        m_validMask &= ~0x1;
        dbSave();
    }


    @Override
    synchronized public void setMaxNumberOfTimeQuantaPerBit(long maxNumberOfTimeQuantaPerBit) throws TresosDBException
    {
        m_maxNumberOfTimeQuantaPerBit = maxNumberOfTimeQuantaPerBit;
        // Bit 0x2. This count is bound with setLong as parameter 3 and nulled as INTEGER when
        // saved.
        m_validMask |= 0x2;
        dbSave();
    }

    @Override
    synchronized public long getMaxNumberOfTimeQuantaPerBit()
    {
        return m_maxNumberOfTimeQuantaPerBit;
    }

    @Override
    synchronized public long getValidMaxNumberOfTimeQuantaPerBit() throws TresosDBException
    {
        if( !isMaxNumberOfTimeQuantaPerBitValid() ) {
            throw newInvalidQueryException( "MaxNumberOfTimeQuantaPerBit" );
        }
        return getMaxNumberOfTimeQuantaPerBit();
    }

    @Override
    synchronized public boolean isMaxNumberOfTimeQuantaPerBitValid()
    {
        return (m_validMask & 0x2) == 0x2;
    }

    @Override
    synchronized public boolean isMaxNumberOfTimeQuantaPerBitOptional()
    {
        return true;
    }


    @Override
    synchronized public void setMaxNumberOfTimeQuantaPerBitInvalid() throws TresosDBException
    {
        // Example: a mask of 0x7 becomes 0x5 after this call, and the other bits stay untouched.
        m_validMask &= ~0x2;
        dbSave();
    }


    @Override
    synchronized public void setMaxSyncJumpWidth(double maxSyncJumpWidth) throws TresosDBException
    {
        m_maxSyncJumpWidth = maxSyncJumpWidth;
        // Bit 0x4, saved as parameter 4 with DOUBLE as its null type.
        m_validMask |= 0x4;
        dbSave();
    }

    @Override
    synchronized public double getMaxSyncJumpWidth()
    {
        return m_maxSyncJumpWidth;
    }

    @Override
    synchronized public double getValidMaxSyncJumpWidth() throws TresosDBException
    {
        if( !isMaxSyncJumpWidthValid() ) {
            throw newInvalidQueryException( "MaxSyncJumpWidth" );
        }
        return getMaxSyncJumpWidth();
    }

    @Override
    synchronized public boolean isMaxSyncJumpWidthValid()
    {
        return (m_validMask & 0x4) == 0x4;
    }

    @Override
    synchronized public boolean isMaxSyncJumpWidthOptional()
    {
        return true;
    }


    @Override
    synchronized public void setMaxSyncJumpWidthInvalid() throws TresosDBException
    {
        m_validMask &= ~0x4;
        dbSave();
    }


    @Override
    synchronized public void setMinNumberOfTimeQuantaPerBit(long minNumberOfTimeQuantaPerBit) throws TresosDBException
    {
        m_minNumberOfTimeQuantaPerBit = minNumberOfTimeQuantaPerBit;
        // Bit 0x8, saved as parameter 5 with setLong and INTEGER as its null type.
        m_validMask |= 0x8;
        dbSave();
    }

    @Override
    synchronized public long getMinNumberOfTimeQuantaPerBit()
    {
        return m_minNumberOfTimeQuantaPerBit;
    }

    @Override
    synchronized public long getValidMinNumberOfTimeQuantaPerBit() throws TresosDBException
    {
        if( !isMinNumberOfTimeQuantaPerBitValid() ) {
            throw newInvalidQueryException( "MinNumberOfTimeQuantaPerBit" );
        }
        return getMinNumberOfTimeQuantaPerBit();
    }

    @Override
    synchronized public boolean isMinNumberOfTimeQuantaPerBitValid()
    {
        return (m_validMask & 0x8) == 0x8;
    }

    @Override
    synchronized public boolean isMinNumberOfTimeQuantaPerBitOptional()
    {
        return true;
    }


    @Override
    synchronized public void setMinNumberOfTimeQuantaPerBitInvalid() throws TresosDBException
    {
        m_validMask &= ~0x8;
        dbSave();
    }


    @Override
    synchronized public void setMinSamplePoint(double minSamplePoint) throws TresosDBException
    {
        m_minSamplePoint = minSamplePoint;
        // Bit 0x10, saved as parameter 6 in both the insert and the update.
        m_validMask |= 0x10;
        dbSave();
    }

    @Override
    synchronized public double getMinSamplePoint()
    {
        return m_minSamplePoint;
    }

    @Override
    synchronized public double getValidMinSamplePoint() throws TresosDBException
    {
        if( !isMinSamplePointValid() ) {
            throw newInvalidQueryException( "MinSamplePoint" );
        }
        return getMinSamplePoint();
    }

    @Override
    synchronized public boolean isMinSamplePointValid()
    {
        return (m_validMask & 0x10) == 0x10;
    }

    @Override
    synchronized public boolean isMinSamplePointOptional()
    {
        return true;
    }


    @Override
    synchronized public void setMinSamplePointInvalid() throws TresosDBException
    {
        m_validMask &= ~0x10;
        dbSave();
    }


    @Override
    synchronized public void setMinSyncJumpWidth(double minSyncJumpWidth) throws TresosDBException
    {
        m_minSyncJumpWidth = minSyncJumpWidth;
        // Bit 0x20, the highest bit used; it is saved as parameter 7, the last attribute column.
        m_validMask |= 0x20;
        dbSave();
    }

    @Override
    synchronized public double getMinSyncJumpWidth()
    {
        return m_minSyncJumpWidth;
    }

    @Override
    synchronized public double getValidMinSyncJumpWidth() throws TresosDBException
    {
        if( !isMinSyncJumpWidthValid() ) {
            throw newInvalidQueryException( "MinSyncJumpWidth" );
        }
        return getMinSyncJumpWidth();
    }

    @Override
    synchronized public boolean isMinSyncJumpWidthValid()
    {
        return (m_validMask & 0x20) == 0x20;
    }

    @Override
    synchronized public boolean isMinSyncJumpWidthOptional()
    {
        return true;
    }


    @Override
    synchronized public void setMinSyncJumpWidthInvalid() throws TresosDBException
    {
        m_validMask &= ~0x20;
        dbSave();
    }


    
    /**
     * Static list of the four interface types accepted as a parent; Arrays.asList makes it
     * fixed-size, and a new list is built on each call.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IAbstractCanCommunicationController.class, IEcuInstance.class });
    }

    /**
     * The controller link is the only parent link followed. When it is unset, the entity counts as
     * having no parent, which also lets dbSave skip its parent-database check.
     */
    @Override
    public IClassEntity modelGetParent()
    {
        // Single Value Relations
        IClassEntity parent = (IClassEntity)(getAbstractCanCommunicationController());
        if (parent != null) {
            return parent;
        }
        
        return null;
    }
    
    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }
    
    @Override
    public IClassEntity newInstance()
    {
        return new CanControllerConfigurationRequirements();
    }
    
    @Override
    public String modelGetName(IClassEntity entity) 
    {

        // Returns the name of the child relation that holds entity, matched by identity; an entity
        // not held in any of the four relations gives null.
        if (entity instanceof ICanControllerFdConfiguration && getCanControllerFdAttributes() == entity) {
            return "canControllerFdAttributes";
        }

        if (entity instanceof ICanControllerFdConfigurationRequirements && getCanControllerFdRequirements() == entity) {
            return "canControllerFdRequirements";
        }

        if (entity instanceof ICanControllerXlConfigurationRequirements && getCanControllerXlRequirements() == entity) {
            return "canControllerXlRequirements";
        }

        if (entity instanceof ICanControllerXlConfiguration && getCanControllerXlAttributes() == entity) {
            return "canControllerXlAttributes";
        }
            
        return null;
    }

        
    /**
     * Reports that children may be attached through modelAddChild.
     */
    public boolean modelAcceptsChilds()
    {
        return true;
    }
        
    // --- Names of Child Relations ---
    private static List<String> s_modelChildNames = null;
    @Override
    public List<String> modelGetChildNames() 
    {
        // Built on first use and then shared by all instances as an unmodifiable list; its order
        // matches modelGetChilds.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList( new String[] { 
                "canControllerFdAttributes",
                "canControllerFdRequirements",
                "canControllerXlRequirements",
                "canControllerXlAttributes"    
            });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
            
    /**
     * Collects the children that are set, in the fixed relation order, and leaves out unset ones,
     * so the list has between zero and four entries.
     */
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results;
        results = new LinkedList<IClassEntity>();
        
        IClassEntity canControllerFdAttributes = (IClassEntity) getCanControllerFdAttributes();
        if( canControllerFdAttributes != null ) {
            results.add(canControllerFdAttributes);
        }
    
        IClassEntity canControllerFdRequirements = (IClassEntity) getCanControllerFdRequirements();
        if( canControllerFdRequirements != null ) {
            results.add(canControllerFdRequirements);
        }
    
        IClassEntity canControllerXlRequirements = (IClassEntity) getCanControllerXlRequirements();
        if( canControllerXlRequirements != null ) {
            results.add(canControllerXlRequirements);
        }
    
        IClassEntity canControllerXlAttributes = (IClassEntity) getCanControllerXlAttributes();
        if( canControllerXlAttributes != null ) {
            results.add(canControllerXlAttributes);
        }
    
        return results;
    }
            
    /**
     * Returns zero or one child, since each relation here holds a single value; an unknown name
     * throws.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results;
        results = new LinkedList<IClassEntity>();
        
        switch(name) {
        
            case "canControllerFdAttributes":
                IClassEntity canControllerFdAttributes = (IClassEntity) getCanControllerFdAttributes();
                if( canControllerFdAttributes != null ) {
                    results.add(canControllerFdAttributes);
                }
                break;
        
            case "canControllerFdRequirements":
                IClassEntity canControllerFdRequirements = (IClassEntity) getCanControllerFdRequirements();
                if( canControllerFdRequirements != null ) {
                    results.add(canControllerFdRequirements);
                }
                break;
        
            case "canControllerXlRequirements":
                IClassEntity canControllerXlRequirements = (IClassEntity) getCanControllerXlRequirements();
                if( canControllerXlRequirements != null ) {
                    results.add(canControllerXlRequirements);
                }
                break;
        
            case "canControllerXlAttributes":
                IClassEntity canControllerXlAttributes = (IClassEntity) getCanControllerXlAttributes();
                if( canControllerXlAttributes != null ) {
                    results.add(canControllerXlAttributes);
                }
                break;
        
           default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    
        return results;
    }
            
    /**
     * Checks the child's interface before assigning it, so a wrong type throws TresosDBException
     * rather than failing inside the cast.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name) {
        
            case "canControllerFdAttributes":
                if (!(child instanceof ICanControllerFdConfiguration)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ICanControllerFdConfiguration.class.getSimpleName());
                }
                setCanControllerFdAttributes((ICanControllerFdConfiguration)child);
                break;
  
            case "canControllerFdRequirements":
                if (!(child instanceof ICanControllerFdConfigurationRequirements)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ICanControllerFdConfigurationRequirements.class.getSimpleName());
                }
                setCanControllerFdRequirements((ICanControllerFdConfigurationRequirements)child);
                break;
  
            case "canControllerXlRequirements":
                if (!(child instanceof ICanControllerXlConfigurationRequirements)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ICanControllerXlConfigurationRequirements.class.getSimpleName());
                }
                setCanControllerXlRequirements((ICanControllerXlConfigurationRequirements)child);
                break;
  
            case "canControllerXlAttributes":
                if (!(child instanceof ICanControllerXlConfiguration)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ICanControllerXlConfiguration.class.getSimpleName());
                }
                setCanControllerXlAttributes((ICanControllerXlConfiguration)child);
                break;
  
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }
            
    /**
     * Removal sets the relation to null whichever instance of the right type is passed. child is
     * only checked for its type and is not compared with the current child.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name) {
        
            case "canControllerFdAttributes":
                if (!(child instanceof ICanControllerFdConfiguration)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ICanControllerFdConfiguration.class.getSimpleName());
                }                setCanControllerFdAttributes((ICanControllerFdConfiguration)null);
                break;
  
            case "canControllerFdRequirements":
                if (!(child instanceof ICanControllerFdConfigurationRequirements)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ICanControllerFdConfigurationRequirements.class.getSimpleName());
                }                setCanControllerFdRequirements((ICanControllerFdConfigurationRequirements)null);
                break;
  
            case "canControllerXlRequirements":
                if (!(child instanceof ICanControllerXlConfigurationRequirements)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ICanControllerXlConfigurationRequirements.class.getSimpleName());
                }                setCanControllerXlRequirements((ICanControllerXlConfigurationRequirements)null);
                break;
  
            case "canControllerXlAttributes":
                if (!(child instanceof ICanControllerXlConfiguration)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ICanControllerXlConfiguration.class.getSimpleName());
                }                setCanControllerXlAttributes((ICanControllerXlConfiguration)null);
                break;
  
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }
        
    /**
     * Each of the four child relations holds one value. The next two methods report them as not
     * splittable and unordered.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        
        switch (name) {
        
            case "canControllerFdAttributes":
                return true;
  
            case "canControllerFdRequirements":
                return true;
  
            case "canControllerXlRequirements":
                return true;
  
            case "canControllerXlAttributes":
                return true;
  
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        
        switch (name) {
        
            case "canControllerFdAttributes":
                return false;
  
            case "canControllerFdRequirements":
                return false;
  
            case "canControllerXlRequirements":
                return false;
  
            case "canControllerXlAttributes":
                return false;
  
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }
        
    @Override
    public boolean modelIsChildOrdered(String name) {
        
        switch (name) {
        
            case "canControllerFdAttributes":
                return false;
  
            case "canControllerFdRequirements":
                return false;
  
            case "canControllerXlRequirements":
                return false;
  
            case "canControllerXlAttributes":
                return false;
  
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }
        
    /**
     * Gives the interface a child must implement, the same one modelAddChild checks.
     */
    public java.lang.Class<?> modelGetChildType(String name) {
        
        switch (name) {
        
            case "canControllerFdAttributes":
                return ICanControllerFdConfiguration.class;

            case "canControllerFdRequirements":
                return ICanControllerFdConfigurationRequirements.class;

            case "canControllerXlRequirements":
                return ICanControllerXlConfigurationRequirements.class;

            case "canControllerXlAttributes":
                return ICanControllerXlConfiguration.class;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }
        
    /**
     * This entity has no association references. The names list is empty, and each name-based
     * reference method below throws for any name.
     */
    @Override
    public List<String> modelGetReferenceNames() 
    {
        return Collections.emptyList();
    }
            
    /**
     * Returns a new empty list on each call.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results;
        results = new LinkedList<IClassEntity>();
        
        return results;
    }
            
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name+" is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) 
    {
        switch (name) {
        
           default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }
                    
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) 
    {
        switch (name) {
        
           default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }
                    
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name) {
        
           default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }
            
    @Override
    public void modelAddReference(String name, IClassEntity ref) 
    {
        switch (name) {
        
           default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }
            
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) 
    {
        switch (name) {
        
           default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }
             
    @Override
    public boolean modelIsSingleValueReference(String name) 
    {
        switch (name) {
        
           default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }
             
    public Class<?> modelGetReferenceType(String name) 
    {
        switch (name) {
        
           default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }
        

    // --- Names of Attributes Relations ---
    private static List<String> s_modelAttributeNames = null;
    /**
     * Built once, like the child names; the order matches the column order used by load and save.
     */
    @Override
    public List<String> modelGetAttributeNames() 
    {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList( new String[] { 
                "maxSamplePoint",
                "maxNumberOfTimeQuantaPerBit",
                "maxSyncJumpWidth",
                "minNumberOfTimeQuantaPerBit",
                "minSamplePoint",
                "minSyncJumpWidth"    
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
        
    /**
     * Returns a one-element list with the boxed value when the attribute is valid, and an empty
     * list otherwise, so an invalid attribute looks absent rather than zero.
     */
    @Override
    public List<Object> modelGetAttribute(String name) 
    {
        List<Object> results;
        results = new LinkedList<Object>();
        switch (name) {
        
            case "maxSamplePoint":
                if (isMaxSamplePointValid()) {
                    results.add(getMaxSamplePoint());

                }
                break;
  
            case "maxNumberOfTimeQuantaPerBit":
                if (isMaxNumberOfTimeQuantaPerBitValid()) {
                    results.add(getMaxNumberOfTimeQuantaPerBit());

                }
                break;
  
            case "maxSyncJumpWidth":
                if (isMaxSyncJumpWidthValid()) {
                    results.add(getMaxSyncJumpWidth());

                }
                break;
  
            case "minNumberOfTimeQuantaPerBit":
                if (isMinNumberOfTimeQuantaPerBitValid()) {
                    results.add(getMinNumberOfTimeQuantaPerBit());

                }
                break;
  
            case "minSamplePoint":
                if (isMinSamplePointValid()) {
                    results.add(getMinSamplePoint());

                }
                break;
  
            case "minSyncJumpWidth":
                if (isMinSyncJumpWidthValid()) {
                    results.add(getMinSyncJumpWidth());

                }
                break;
  
           default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
        return results;
    }
        
    /**
     * Holds the values of the valid attributes only, in declaration order, so positions shift when
     * one is invalid. For example, with only bits 0x1 and 0x10 set, the list holds maxSamplePoint
     * and then minSamplePoint.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results;
        results = new LinkedList<Object>();
    
        if (isMaxSamplePointValid())
            results.add(getMaxSamplePoint());
    
        if (isMaxNumberOfTimeQuantaPerBitValid())
            results.add(getMaxNumberOfTimeQuantaPerBit());
    
        if (isMaxSyncJumpWidthValid())
            results.add(getMaxSyncJumpWidth());
    
        if (isMinNumberOfTimeQuantaPerBitValid())
            results.add(getMinNumberOfTimeQuantaPerBit());
    
        if (isMinSamplePointValid())
            results.add(getMinSamplePoint());
    
        if (isMinSyncJumpWidthValid())
            results.add(getMinSyncJumpWidth());
    
        return results;
    }
            
    /**
     * value must be a boxed Double for the double attributes and a Long for the two time-quanta
     * counts. Another box type, such as Integer, fails the cast with ClassCastException. Each call
     * also saves through its setter.
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name) {
        
            case "maxSamplePoint":
                setMaxSamplePoint((double)value);
                break;
  
            case "maxNumberOfTimeQuantaPerBit":
                setMaxNumberOfTimeQuantaPerBit((long)value);
                break;
  
            case "maxSyncJumpWidth":
                setMaxSyncJumpWidth((double)value);
                break;
  
            case "minNumberOfTimeQuantaPerBit":
                setMinNumberOfTimeQuantaPerBit((long)value);
                break;
  
            case "minSamplePoint":
                setMinSamplePoint((double)value);
                break;
  
            case "minSyncJumpWidth":
                setMinSyncJumpWidth((double)value);
                break;
  
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
            
    /**
     * value is ignored: the named attribute is marked invalid and saved.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) 
    {
        switch (name) {
        
            case "maxSamplePoint":
                setMaxSamplePointInvalid();
                break;
  
            case "maxNumberOfTimeQuantaPerBit":
                setMaxNumberOfTimeQuantaPerBitInvalid();
                break;
  
            case "maxSyncJumpWidth":
                setMaxSyncJumpWidthInvalid();
                break;
  
            case "minNumberOfTimeQuantaPerBit":
                setMinNumberOfTimeQuantaPerBitInvalid();
                break;
  
            case "minSamplePoint":
                setMinSamplePointInvalid();
                break;
  
            case "minSyncJumpWidth":
                setMinSyncJumpWidthInvalid();
                break;
  
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
            
    /**
     * Each attribute holds exactly one value.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name) {
        
            case "maxSamplePoint":
                return true;
  
            case "maxNumberOfTimeQuantaPerBit":
                return true;
  
            case "maxSyncJumpWidth":
                return true;
  
            case "minNumberOfTimeQuantaPerBit":
                return true;
  
            case "minSamplePoint":
                return true;
  
            case "minSyncJumpWidth":
                return true;
  
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }

    }

    /**
     * Returns primitive types, while modelGetAttribute hands out boxed values.
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name) {
        
            case "maxSamplePoint":
                return double.class;

            case "maxNumberOfTimeQuantaPerBit":
                return long.class;

            case "maxSyncJumpWidth":
                return double.class;

            case "minNumberOfTimeQuantaPerBit":
                return long.class;

            case "minSamplePoint":
                return double.class;

            case "minSyncJumpWidth":
                return double.class;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }
            
    /**
     * Runs the inherited checks and then the class-specific check, but only for an
     * AbstractVerifier. A null or other verifier adds a status entry when status is given and does
     * nothing otherwise.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyCanControllerConfigurationRequirements(this,status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerConfigurationRequirements"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerConfigurationRequirements"));
            }
        }
    }
        
    // generic attribute access methods:
    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()  {
        // Custom attribute definitions are looked up by the factory's model type and this fixed
        // entity name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CanControllerConfigurationRequirements");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CanControllerConfigurationRequirements",attributeName);
    }
}
