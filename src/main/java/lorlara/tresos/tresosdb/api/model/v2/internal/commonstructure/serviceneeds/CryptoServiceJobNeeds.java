/*
 * Stores one kind of service-needs entity with three string attributes (category, uuid, shortName)
 * as a row of the shared CMN2_ServiceNeeds table, marked by a ServiceNeeds_Type discriminator, and
 * exposes it through a generic name-based model API. Static loaders run a query under the
 * accessor's lock and turn each row into an instance, either from the entity cache or through a
 * reflective constructor, then may load each instance's parent links. dbLoad reads columns by
 * position (id, discriminator, then attributes). dbSave inserts or updates the row inside a
 * transaction, which it opens only when none is running. The entity has no children or references,
 * so those model methods reject every name, and its parent is one of three dependency links.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceJobNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * tresos entity CryptoServiceJobNeeds.
 */
@SuppressWarnings("all")
public class CryptoServiceJobNeeds extends AbstractServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, ICryptoServiceJobNeeds,
                                                                           IConstants, IModelElementNames {
    protected CryptoServiceJobNeeds()
    {      
      // newInstance uses this no-argument form; it sets no short name, only a fresh random UUID,
      // so every created instance has its own uuid from the start.
      setUuid(UUID.randomUUID().toString());
    }

    public CryptoServiceJobNeeds(String shortName)
    {
      // The shortName check runs before any field is set, and the UUID is generated only after the
      // name is stored.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
    }

	/**
     * Return the type of this class.
     * @return The type.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Reports the public interface rather than this implementation class, so type comparisons
        // elsewhere work against ICryptoServiceJobNeeds.
        return ICryptoServiceJobNeeds.class;
    }

    /**
     * DB attribute ServiceNeeds_Type value. 
     */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CryptoServiceJobNeeds.class);

    /**
     * This constructor and the next are public because dbClassLoadCreateClassCryptoServiceJobNeeds
     * finds them through Class.getConstructor, which sees only public constructors. This one loads
     * its attributes with a query of its own, and dbLoad raises an exception when id is negative
     * or tresosDB is null.
     */
    @Deprecated
    public CryptoServiceJobNeeds(final TresosDB tresosDB, final long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reads attributes from the caller's current result row instead of querying; result must
     * already be positioned on the row, and attributes must list the columns that follow id and
     * discriminator in that row.
     */
    @Deprecated
    public CryptoServiceJobNeeds(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

   /*---------------------------------------------------------------------
     * Consistency maintenance methods
     *--------------------------------------------------------------------*/
    /**
     * Updates TresosDB reference and updates the customAttribute list appropriately.
     * @param tresosDB  TresosDB to be referenced or null
     */
    @Override
    public void dbSetTresosDB(final TresosDB tresosDB)
    {
        // Compares by reference, so handing in the TresosDB already held does nothing, and the
        // superclass update runs only on a real change, including a change to or from null.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /*---------------------------------------------------------------------
     * Database access methods
     *--------------------------------------------------------------------*/

    public static LinkedHashSet<ICryptoServiceJobNeeds> dbClassLoadCryptoServiceJobNeeds(final TresosDB tresosDB, final boolean recurse)
            throws TresosDBException
    {
        // Rows are also filtered per row in the row factory, which drops any row whose mapped
        // class is not an ICryptoServiceJobNeeds.
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is cached in the accessor under a fixed name, so it is built on the first
        // call and reused afterwards.
        PreparedStatement selectIds = accessor.getPreparedStatement("CryptoServiceJobNeeds_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("CryptoServiceJobNeeds_selectIds", //$NON-NLS-1$
                                      accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
        }
        // Passing null attributes means each new instance is built with the two-argument
        // constructor and fetches its own attributes with a second query.
        return dbClassLoadCryptoServiceJobNeeds(tresosDB, selectIds, null, recurse);
    }

    public static ICryptoServiceJobNeeds dbClassLoadCryptoServiceJobNeeds(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException
    {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Builds the statement again under the same name on every call and binds the id as its
        // only parameter.
        final PreparedStatement selectClassById =  accessor.createPreparedStatement("CryptoServiceJobNeeds_selectClassById", //$NON-NLS-1$
                                     accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null)); //$NON-NLS-1$
       
        try {
            selectClassById.setLong(1, id);
        } catch (final SQLException e) {
            // A binding failure is queued on the database rather than thrown, and the caller sees
            // null, just as for an unknown id.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        final LinkedHashSet<ICryptoServiceJobNeeds> loadedClasses = dbClassLoadCryptoServiceJobNeeds(tresosDB, selectClassById, null, recurse);
        // At most one row is expected for an id; an empty set, as when the row's type is not this
        // one, gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ?  loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<ICryptoServiceJobNeeds> dbClassLoadCryptoServiceJobNeeds(final TresosDB tresosDB, final PreparedStatement statement,
                                                                      final List<String> attributes, final boolean recurse)
    {
        // Delegates with no referring-id list, so the last-column lookup is skipped.
        return dbClassLoadCryptoServiceJobNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * @param tresosDB
     * @param statement
     * @param attributes
     * @param recurse
     * @param referingIds - List that is used to remember all class ids referring the loaded classes.
     *                      For each result row, the list contains a pair with the referring id (last result column)
     *                      as the pair's first element, and the loaded class entity as the pair's second element.
     * @return
     */
    public static LinkedHashSet<ICryptoServiceJobNeeds> dbClassLoadCryptoServiceJobNeeds(final TresosDB tresosDB, final PreparedStatement statement,
                                                                   final List<String> attributes, final boolean recurse,
                                                                   final List<Pair<Long,ICryptoServiceJobNeeds>> referingIds)
    {
        // Keeps query order and holds each shared cached instance once; on the queued-error paths
        // below it is returned as filled so far.
        final LinkedHashSet<ICryptoServiceJobNeeds> classes = new LinkedHashSet<ICryptoServiceJobNeeds>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holds the accessor's lock while the query runs and the rows are read and closed, so
            // other threads using this accessor wait; parent loading happens after the lock is
            // released.
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result set counts as no rows and queues no error.
                if (result == null) {
                    return classes;
                }
                // The referring id sits in the last column, so the column count is fetched only
                // when a pair list is given. Example: with columns id, type, category, uuid,
                // shortName and a referring id, the count is 6 and getLong(6) is read.
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    final ICryptoServiceJobNeeds o = dbClassLoadCreateClassCryptoServiceJobNeeds(tresosDB, result, attributes);
                    // Rows whose discriminator maps to an unrelated class yield null and are
                    // skipped without an error.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // One pair is added per accepted row, so a cached entity reached from two
                        // rows appears twice in referingIds but only once in the set.
                        referingIds.add(new Pair<Long, ICryptoServiceJobNeeds>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Runs after the result set is closed and outside the lock, once for each entity
            // collected.
            if (recurse) {             
                for (final ICryptoServiceJobNeeds o : classes)
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
            return classes;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    public static LinkedHashMap<String, ICryptoServiceJobNeeds> dbClassLoadIdentifiableCryptoServiceJobNeeds(final TresosDB tresosDB, final PreparedStatement statement,
                                                                                   final List<String> attributes, final boolean recurse)
    {
        // Same as the set variant, without referring ids.
        return dbClassLoadIdentifiableCryptoServiceJobNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * @param tresosDB
     * @param statement
     * @param attributes
     * @param recurse
     * @param referingIds - List that is used to remember all class ids referring the loaded classes.
     *                      For each result row, the list contains a pair with the referring id (last result column)
     *                      as the pair's first element, and the loaded class entity as the pair's second element.
     * @return
     */
    public static LinkedHashMap<String, ICryptoServiceJobNeeds> dbClassLoadIdentifiableCryptoServiceJobNeeds(final TresosDB tresosDB, final PreparedStatement statement,
                                                                                   final List<String> attributes, final boolean recurse,
                                                                                   final List<Pair<Long,ICryptoServiceJobNeeds>> referingIds)
    {
        // Apart from collecting into a map, this follows the same steps and error handling as the
        // set loader above.
        final LinkedHashMap<String, ICryptoServiceJobNeeds> classes = new LinkedHashMap<String, ICryptoServiceJobNeeds>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    final ICryptoServiceJobNeeds o = dbClassLoadCreateClassCryptoServiceJobNeeds(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // Keys are short names: a later row with the same short name replaces the
                    // earlier entity but keeps the earlier key's place in iteration order, and a
                    // null short name is an allowed key.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ICryptoServiceJobNeeds>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {             
                for (final ICryptoServiceJobNeeds o : classes.values())
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
            return classes;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Maps the current row to an entity. Column 1 is the row id and column 2 the discriminator,
     * which the factory turns into a class. An instance already cached for that id is returned as
     * is; otherwise one is built reflectively and cached.
     */
    @SuppressWarnings("unchecked")
    private static ICryptoServiceJobNeeds dbClassLoadCreateClassCryptoServiceJobNeeds(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException
    {
        try {
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            final String discriminator = result.getString(2);
            // The discriminator may name a subclass, so the concrete class comes from the factory
            // and is not assumed to be this one.
            final Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !ICryptoServiceJobNeeds.class.isAssignableFrom(type)) {
                return null;
            }
            
            // The cache is keyed by the common base AbstractServiceNeeds, so one row id maps to
            // one instance whatever its concrete type; a cached instance is not refreshed from
            // this row.
            ICryptoServiceJobNeeds o = (ICryptoServiceJobNeeds)accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
            if (o == null) {
                try {
                    // Without an attribute list, the two-argument constructor queries the row
                    // itself; with one, the four-argument constructor reads the current row
                    // directly.
                    if (attributes == null) {
                        final Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE});
                        o = (ICryptoServiceJobNeeds)c.newInstance(new Object[] {tresosDB, new Long(id)});
                    } else {
                        final Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE, ResultSet.class, List.class});
                        o = (ICryptoServiceJobNeeds)c.newInstance(new Object[] {tresosDB, new Long(id), result, attributes});
                    }
                    // Caching right after construction means later loads of the same id, in this
                    // or any other query, return this instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch(final Exception e) {
                    // Any reflective failure, including a missing public constructor or an
                    // exception thrown inside one, becomes an unchecked IllegalStateException that
                    // the loaders do not catch.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }        
   }

    @Override
    @SuppressWarnings("nls")
	public boolean dbLoad() throws TresosDBException
    {
        // The nulls make dbLoad run its own single-row query.
        return dbLoad(null, null); 
    }

    @SuppressWarnings("nls")
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
       // A negative id means the entity has no row yet.
       if (m_dbId < 0)
           throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
       if (m_tresosDB == null)
           throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
       
       final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
       synchronized(accessor) {
          boolean ownQuery = false;
           // If either argument is missing, both are replaced, so a caller's result set passed
           // without an attribute list is ignored.
           if (result == null || attributes == null) {
               ownQuery = true;
               // Cached under a fixed name and bound to this entity's id below.
               PreparedStatement stmnt = accessor.getPreparedStatement("CryptoServiceJobNeeds_selectClassSingleAttributes");
               // This array fixes the column order of the query built here; setting attributes
               // from it keeps the index arithmetic below in step with that query.
               final String[] attrs = {"category", "uuid", "shortName"};
               try {
                   if (stmnt == null) {
                       stmnt = accessor.createPreparedStatement("CryptoServiceJobNeeds_selectClassSingleAttributes",
                               accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
                    }
                   attributes = Arrays.asList(attrs);
                   stmnt.setLong(1, m_dbId);
                   result = accessor.executeQuery(stmnt);
                   // No matching row returns false without queueing an error.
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
               final String discriminator = result.getString(2);
               // Only an exact match passes: a row whose discriminator names another type, even a
               // subclass, is reported as INVALID_TYPE, and nothing is set.
               if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                   m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                   return false;
               }
           } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
           }
           try {
               // dbSave returns at once while this flag is set, so any save reached from the
               // setters below writes nothing back during loading.
               m_dbLoop = true;  // during set methods
               // Attributes start after id and discriminator, so a name at list index i is read
               // from column i + 3; with the own query, category is column 3, uuid 4 and shortName
               // 5.
               int idx = attributes.indexOf("category") + 3;//$NON-NLS-1$
               // The choice rests on the column's type in the result metadata, not on the row
               // value; a NULL-typed column marks the attribute invalid instead of setting it.
               if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                   setCategory((result.getString(idx)));
               } else {
                   setCategoryInvalid();
               }
               idx = attributes.indexOf("uuid") + 3;//$NON-NLS-1$
               if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                   setUuid((result.getString(idx)));
               } else {
                   setUuidInvalid();
               }
               idx = attributes.indexOf("shortName") + 3;//$NON-NLS-1$
               if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                   setShortName((result.getString(idx)));
               } else {
                   setShortNameInvalid();
               }
               // Only a result set this method opened is closed; a caller's result set stays open
               // so the caller can move on to the next row.
               if (ownQuery) {
                  result.close();
               }
           } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
               
           } finally {
               // Cleared on every exit, errors included, so later saves are not blocked.
               m_dbLoop = false;
           }
           // Reached only after a full successful load; every failure path above returns first and
           // leaves m_customAttributes as it was.
           m_customAttributes = null;
           return true;
    }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {    
        // Loads the three parent links in the same order that modelGetParent checks them.
        dbLoadSwcServiceDependency (false);
        dbLoadBswModuleDependency (false);
        dbLoadBswServiceDependency (false);
    }

    @Override
    public void dbSave() throws TresosDBException
    {
        // Does nothing for an entity that is detached or has no row yet; saving those needs a
        // TresosDB passed in.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(final TresosDB tresosDB) throws TresosDBException
    {
        // Saves both the row and the parent links.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    @SuppressWarnings("nls")
	public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException
    {
       // Saves triggered while dbLoad is setting attributes are ignored.
       if (m_dbLoop) return;
       // An entity with a row belongs to one TresosDB; passing a different one is refused.
       if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
           throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
       if ((refs & DB_SAVE_BOTH) == 0) 
           throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
       // Passing a TresosDB to an already persistent entity does nothing unless only associations
       // are to be saved; updating an existing row needs tresosDB null, which the no-argument
       // dbSave passes.
       if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
       // A given database is adopted before anything is written, so the error reporting below
       // through m_tresosDB uses it.
       if (tresosDB == null)
           tresosDB = m_tresosDB;
       else
           m_tresosDB = tresosDB;
       // The parent, if any, must belong to the same database as this entity.
       final IEntity parentEntity = (IEntity) modelGetParent();
       if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
          throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
       
       final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	   // Joins a transaction the caller already opened. Otherwise this method owns its
	   // transaction: it commits at the end, and finally rolls it back if it is still open, which
	   // happens on each early return and exception below.
	   final boolean hasTransaction = accessor.hasTransaction();
       try {
		   if( !hasTransaction ) {  
	           accessor.beginTransaction();
		   }
	       // refs == DB_SAVE_ASSOCIATIONS writes only the references. It requires a row that already exists.
	       if (refs == DB_SAVE_ASSOCIATIONS) {
	           if (m_dbId < 0) {
                   throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
	           }
	           
	           dbSaveSwcServiceDependency (2);
               dbSaveBswModuleDependency (2);
               dbSaveBswServiceDependency (2);
	       } else if (m_dbId < 0) {
               // A negative id means there is no row yet, so this branch inserts one; its
               // parameters are the discriminator followed by category, uuid and shortName, in
               // that order.
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CryptoServiceJobNeeds_insertSingleAttributes");
               try {
                   if (insertSingleAttributes == null) {
                       insertSingleAttributes = accessor.createPreparedStatement("CryptoServiceJobNeeds_insertSingleAttributes",
                                   accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type", new String[] {"category", "uuid", "shortName"}));
                   }
                   insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                   // An attribute not marked valid is written as a VARCHAR NULL rather than
                   // skipped, so the parameter positions stay fixed.
                   if (isCategoryValid()) {
                       insertSingleAttributes.setString(2, (getCategory()));
                   } else {
                       insertSingleAttributes.setNull(2, Types.VARCHAR);                           
                   }
                   if (isUuidValid()) {
                       insertSingleAttributes.setString(3, (getUuid()));
                   } else {
                       insertSingleAttributes.setNull(3, Types.VARCHAR);                           
                   }
                   if (isShortNameValid()) {
                       insertSingleAttributes.setString(4, (getShortName()));
                   } else {
                       insertSingleAttributes.setNull(4, Types.VARCHAR);                           
                   }
                   // Any count other than exactly one inserted row queues an error and returns
                   // before the id is set, so the entity stays non-persistent and an owned
                   // transaction is rolled back.
                   if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                       + this.getClass().getSimpleName() + " to database"));
                       return;
                   }
                   // From here m_dbId >= 0, which the checks at the top of this method and in
                   // dbLoad treat as having a row.
                   m_dbId = accessor.queryId();
               } catch (TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                   return;
               }
               // Custom attributes and the cache entry are handled only after the id has been set.
               dbSaveCustomAttributes();
               accessor.getPersistentEntityCache().addEntity(this);
               
               // With refs == DB_SAVE_ENTITY a new entity is inserted without its parent references.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                   dbSaveSwcServiceDependency (2);
                   dbSaveBswModuleDependency (2);
                   dbSaveBswServiceDependency (2);
               }
               
	       } else {
               // For an existing row, rewrites the discriminator and all three attributes, with
               // the row id as the fifth parameter; parent links are not saved in this branch.
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CryptoServiceJobNeeds_updateSingleAttributes");
               try {
                   if (updateSingleAttributes == null) {
                       updateSingleAttributes = accessor.createPreparedStatement("CryptoServiceJobNeeds_updateSingleAttributes",
                                   accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] {"category", "uuid", "shortName"}));
                   }
                   updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                   if (isCategoryValid()) {
                       updateSingleAttributes.setString(2, (getCategory()));
                   } else {
                       updateSingleAttributes.setNull(2, Types.VARCHAR);                           
                   }
                   if (isUuidValid()) {
                       updateSingleAttributes.setString(3, (getUuid()));
                   } else {
                       updateSingleAttributes.setNull(3, Types.VARCHAR);                           
                   }
                   if (isShortNameValid()) {
                       updateSingleAttributes.setString(4, (getShortName()));
                   } else {
                       updateSingleAttributes.setNull(4, Types.VARCHAR);                           
                   }
                   updateSingleAttributes.setLong(5, m_dbId);
                   // An update that affects no row queues an error, and an owned transaction is
                   // rolled back in finally.
                   if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
                       return;
                   }
               } catch (TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                   return;
               }
	       }
		   if( !hasTransaction )
		       accessor.commitTransaction();
		   return;
       } catch (final SQLException e) {
    	   // SQL failures are queued, not rethrown; finally still rolls back an owned transaction.
    	   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    	   return;
       } finally {
           if (!hasTransaction && accessor.hasTransaction()) {
               accessor.rollbackTransaction();
           }
       }
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
    	// Deleting a non-persistent entity does nothing.
    	if (!dbIsPersistent())
			return;
        // Parent links are cleared before the row is removed.
        unsetAllSwcServiceDependency();
        unsetAllBswModuleDependency();
        unsetAllBswServiceDependency();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
			return;
        // Custom attributes are removed before this method opens its own transaction.
        dbDeleteCustomAttributes();

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
  	    final boolean hasTransaction = accessor.hasTransaction();
        try {    	
	        if (!hasTransaction) {
	    		accessor.beginTransaction();
	        }
            try {
                // Cached under a fixed name; it deletes by id alone, without a type check.
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CryptoServiceJobNeeds_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("CryptoServiceJobNeeds_removeSingleAttributes",
                                accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
                 }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected-row count is not checked, and a failure here is queued without
                // stopping the commit of an owned transaction.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
             }
	        if (!hasTransaction) {
	            accessor.commitTransaction();
	        }
        } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
	        if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
	        }
        }
        // Runs whenever no exception escapes above, even after a queued failure; the entity then
        // leaves the cache and ends detached with id -1.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
        return;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Returns the shared factory singleton; the custom attribute lookups below take their
        // model type from it.
        return TresosDBFactory.getInstance();
    }
   /*---------------------------------------------------------------------
     * Model access methods
     *--------------------------------------------------------------------*/

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Arrays.asList gives a fixed-size list, built again on each call, so callers cannot add
        // or remove types.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDependency.class, IBswModuleDescription.class,
                             IBswServiceDependency.class, ISwcInternalBehavior.class, ISwcServiceDependency.class);
    }

    @Override
    public IClassEntity modelGetParent()
    {        
        // The three links are checked in a fixed order and the first non-null one is the parent;
        // null means no parent link is set.
        IClassEntity parent = (IClassEntity)getSwcServiceDependency();
        if (parent != null) return parent;
        parent = (IClassEntity)getBswModuleDependency();
        if (parent != null) return parent;
        parent = (IClassEntity)getBswServiceDependency();
        if (parent != null) return parent;
        return null;
    }

    @Override
    public boolean modelHasParent()
    {
       // Recomputes the parent on each call, so the result follows the current links.
       return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance()
    {
        // Uses the protected constructor, so the new instance has a fresh random UUID and no short
        // name.
        return new CryptoServiceJobNeeds();
    } 

    @Override
    public String modelGetName(final IClassEntity entity)
    {        
        // Returns null for any entity passed in.
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        // No child roles exist, so each child-related method below returns an empty list or throws
        // for any name.
        return false;    
    }
      
    @Override
    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // A new mutable list on each call, empty because there are no child roles.
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        return results;
        }

    @Override
    public List<IClassEntity> modelGetChilds(final String name)
    {
        return new LinkedList<IClassEntity>();

    }

    @Override
    public void modelAddChild(final String name, final IClassEntity child)
    {
        
        // Only a default case exists, so every name throws; a null name throws
        // NullPointerException from the String switch first. TresosDBException is thrown here
        // without a throws clause, so it is unchecked.
        switch (name)
        {
        	default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
   }

    @Override
    public void modelRemoveChild(final String name, final IClassEntity child)
    {
        
        switch (name)
        {
        	default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(final String name)
    {        
        switch (name)
        {
        	default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(final String name)
    {
        switch (name)
        {
        	default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsChildOrdered(final String name)
    {
        switch (name)
        {
        	default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

     public Class<?> modelGetChildType(final String name)
    {
        switch (name)
        {
        	default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
     }

    @Override
    public List<String> modelGetReferenceNames()
    {
        // No reference roles exist, so the reference methods below return empty lists or throw for
        // any name.
        return Collections.emptyList();
    }
    
    /**
     * Returns all referenced objects.
     * @return list of all references or an empty list
     */
    public List<IClassEntity> modelGetReferences()
    {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences(final String name)
    {
        // Throws for every name, since no association reference exists.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(final String name)
    {
        switch (name)
        {
        	default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(final String name)
    {
        switch (name)
        {
        	default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(final String name)
    {
        switch (name)
        {
        	default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(final String name, final IClassEntity ref)
    {
        // Any name counts as an unknown association, attribute names included.
        switch (name)
        {
        	default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
   
    @Override
      public void modelRemoveReference(final String name, final IClassEntity ref)
    {
        switch (name)
        {
        	default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
        
    @Override
    public boolean modelIsSingleValueReference(final String name)
    {
        switch (name)
        {
        	default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(final String name)
    {
        switch (name)
        {
        	default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Shared by all instances and built lazily on the first call to modelGetAttributeNames.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * return the names of all attributes 
     * @return a list of all attributes names.
     */
    @Override
    public List<String> modelGetAttributeNames()
    {
        // The list is unmodifiable, so callers get UnsupportedOperationException on add or remove;
        // its order matches the column order used by dbLoad and dbSave.
        if (s_modelAttributeNames == null) {
            final List<String> modelAttributeNames = Arrays.asList(new String[]{"category", "uuid", "shortName"});
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    /**
     * get a list of AttributeValues with a given name
     * @param name
     * @return a list of requested attribute values 
     */
    @Override
    public List<Object> modelGetAttribute(final String name)
    {
        // An invalid attribute gives an empty list and a valid one a single element, since each
        // attribute is single-valued.
        final List<Object> results = new LinkedList<Object>();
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
        	default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * get a list of all attribute values.
     * @return a list of all attribute values.
     */
    public List<Object> modelGetAttributes()
    {
        // Only valid values are added, in category, uuid, shortName order, so positions do not
        // line up with modelGetAttributeNames when some are invalid: with category invalid, the
        // list is uuid then shortName.
        final List<Object> results = new LinkedList<Object>();
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        return results;
    }
    
    /**
     * add an attribute value.
     * @param name
     * @param value
     */
    @Override
    public void modelAddAttribute(final String name, final Object value)
    {
        // Each attribute holds one value, so adding replaces the current one; a value that is not
        // a String throws ClassCastException.
        switch (name) {
            case "category":
                   setCategory((String)value);
                break;
            case "uuid":
                   setUuid((String)value);
                break;
            case "shortName":
                   setShortName((String)value);
                break;
            default:
                   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        
    }

    /**
     * remove an attribute value.
     * @param name
     * @param value
     */
    @Override
    public void modelRemoveAttribute(final String name, final Object value)
    {
        // The value argument is ignored: removing marks the attribute invalid whatever it held.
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
            default:
                   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }
    
    /**
     * check for single value multiplicity of an attribute.
     * @param name
     * @return true, if attribute has a single multiplicity
     */
    @Override
    public boolean modelIsSingleValueAttribute(final String name)
    {
        // All three attributes are single-valued.
        switch (name) {
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * All three attributes are strings; unknown names throw, as elsewhere.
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
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * {@inheritDoc} <br>
     * The specific verifier operation depends on the given verifier. If it is an AbstractVerifier the
     * verifyCryptoServiceJobNeeds operation is used.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
	    // For a compatible verifier the shared base-class checks run first, then the
	    // entity-specific ones; recursive is passed only to the base call.
	    if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyCryptoServiceJobNeeds(this, status);
        } else if (verifier == null) {
            // With no verifier, or an unsuitable one, nothing is checked, and the outcome is
            // recorded on status only if one is given.
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus
                        .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.CryptoServiceJobNeeds"));
            }
        } else {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus
                        .INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.CryptoServiceJobNeeds"));
            }
        }
	}

  	/**
     * {@inheritDoc}
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions come from a registry keyed by the factory's model type and this entity's
        // name; they are not stored on the instance.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                "CryptoServiceJobNeeds");     //$NON-NLS-1$
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
        // The same registry lookup, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                "CryptoServiceJobNeeds", attributeName); //$NON-NLS-1$
    }

}
