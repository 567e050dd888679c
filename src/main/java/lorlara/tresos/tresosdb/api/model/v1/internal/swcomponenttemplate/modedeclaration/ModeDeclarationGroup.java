/*
 * Maps one mode declaration group to a row of the SWC_ModeDeclarationGroup table and keeps three
 * relationships in memory: the contained mode declarations keyed by short name, a single
 * initial-mode reference, and the owning AR package. The static dbClassLoad methods turn query
 * rows into instances through the shared PersistentEntityCache, so each database ID maps to one
 * object. The dbLoad* methods fill the relationship fields lazily: each loads its link for every
 * cached group in one query and then marks its own cache slot (0, 1 or 2) as loaded. Setters
 * change memory first and write the change at once when the group is already stored, while dbSave
 * inserts or updates the row and then writes the links. The generic model* methods expose the same
 * data by string name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ModeDeclarationGroup extends lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IModeDeclarationGroup, lorlara.tresos.tresosdb.api.model.v1.internal.IConstants, lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames{
	/**
	 * Used by newInstance: the entity gets a fresh random UUID, but its short name stays unset and
	 * it is bound to no database.
	 */
	protected  ModeDeclarationGroup(){
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Constructs a new entity with the given shortName.
	 *
	 * @param shortName
	 *		The shortName of the new object.
	 */
	public ModeDeclarationGroup(String shortName){
		// The short name is checked by assertNotEmpty before anything is stored, and each new
		// object gets its own random UUID.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	};

	public Class<? extends IEntity> getClassType(){
		return IModeDeclarationGroup.class;
	}
	
	public Class<?> dbGetType() {
		return lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration.ModeDeclarationGroup.class;
	}

	/**
	 * Binds the object to a database and ID and runs dbLoad at once, which issues its own
	 * single-row query; failures are queued on tresosDB or thrown as TresosDBException.
	 */
	@Deprecated
	public ModeDeclarationGroup(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();		
	}

	/**
	 * Fills the fields from the row that the caller's ResultSet is on, using attributes to find
	 * the columns, so no extra query runs and the cursor stays open for the caller.
	 */
	@Deprecated
	public ModeDeclarationGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Moves this group onto another database handle, and moves every mode declaration with it when
	 * the child map has been loaded; children not loaded yet are not visited. The identity check
	 * makes a repeated call with the same handle a no-op.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);
		
		if (m_modeDeclarations != null) {
			for (IModeDeclaration child : m_modeDeclarations.values()) {
				((lorlara.tresos.tresosdb.api.internal.model.AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Loads every row of SWC_ModeDeclarationGroup. The select is built once and kept in the
	 * accessor under a fixed key, so later calls reuse it.
	 */
	public static LinkedHashSet<IModeDeclarationGroup> dbClassLoadModeDeclarationGroup(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ModeDeclarationGroup_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("ModeDeclarationGroup_selectIds",
					accessor.createSelectIds("SWC_ModeDeclarationGroup", "ID", null, null));
		}
		return dbClassLoadModeDeclarationGroup(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads the single group with the given ID. It returns null when the row is missing or binding
	 * the ID fails, and a failed bind is queued as an error rather than thrown.
	 */
	public static IModeDeclarationGroup dbClassLoadModeDeclarationGroup(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {		
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("ModeDeclarationGroup_selectClassById",
				accessor.createSelectRowById("SWC_ModeDeclarationGroup", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IModeDeclarationGroup> loadedClasses = dbClassLoadModeDeclarationGroup(tresosDB, selectClassById, null, recurse);
		// A unique ID yields at most one entity, and the first in iteration order is returned.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Variant that collects no referrer pairs.
	 */
	public static LinkedHashSet<IModeDeclarationGroup> dbClassLoadModeDeclarationGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadModeDeclarationGroup(tresosDB, statement, attributes, recurse, (List<Pair<Long, IModeDeclarationGroup>>)null);
	}

	/**
	 * Runs statement and turns each row into a cached or newly built group, collected in row
	 * order. When referingIds is given, the last column of each row is read as the ID of the
	 * referring entity and paired with the group; the relationship loaders use these pairs to
	 * learn which owner each loaded object belongs to. Query and SQL errors are queued on
	 * tresosDB, and whatever was collected up to that point is returned.
	 */
	public static LinkedHashSet<IModeDeclarationGroup> dbClassLoadModeDeclarationGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeDeclarationGroup>> referingIds) {
		LinkedHashSet<IModeDeclarationGroup> classes = new LinkedHashSet<IModeDeclarationGroup>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock is held while the cursor is open, so other code synchronizing on
			// the accessor cannot run its statements in between.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if ( result == null)
					return classes;
				// The column count is read only when pairs are wanted, and -1 marks it unused. For
				// example, a row of ID, category, shortName and uuid plus a referrer column has 5
				// columns, so the referrer ID is read from column 5.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					IModeDeclarationGroup o = dbClassLoadCreateClassModeDeclarationGroup(tresosDB, result, attributes);
					// Rows whose creation failed yield null and are skipped; their error has
					// already been queued.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IModeDeclarationGroup>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced objects are loaded only after the cursor is closed and the lock released,
			// so these nested queries do not run while this result set is open.
			if (recurse) {
				for (IModeDeclarationGroup o : classes) {
					((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}

	public static LinkedHashMap<String, IModeDeclarationGroup> dbClassLoadIdentifiableModeDeclarationGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableModeDeclarationGroup(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same as the set-based loader, but keyed by short name. If two rows share a short name, the
	 * later group replaces the earlier one in the map and the key keeps its first position; both
	 * rows still add a referingIds pair.
	 */
	public static LinkedHashMap<String, IModeDeclarationGroup> dbClassLoadIdentifiableModeDeclarationGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeDeclarationGroup>> referingIds) {
		LinkedHashMap<String, IModeDeclarationGroup> classes = new LinkedHashMap<String, IModeDeclarationGroup>();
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
				if ( result == null)
					return classes;
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					IModeDeclarationGroup o = dbClassLoadCreateClassModeDeclarationGroup(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IModeDeclarationGroup>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IModeDeclarationGroup o : classes.values()) {
					((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}

	/**
	 * Reads the ID from column 1 and returns the cached group for it if there is one, so repeated
	 * loads share one object per row. Otherwise it builds a group: without attributes the
	 * constructor runs its own query, and with attributes it reads the current row. The new object
	 * is cached before it is returned. A failing ID read returns null after queueing the error.
	 */
	private static IModeDeclarationGroup dbClassLoadCreateClassModeDeclarationGroup(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IModeDeclarationGroup o = (IModeDeclarationGroup)accessor.getPersistentEntityCache().getEntity(lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration.ModeDeclarationGroup.class, id);
			if (o == null) {
				if (attributes == null)
					o = new lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration.ModeDeclarationGroup(tresosDB, id);
				else
					o = new lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration.ModeDeclarationGroup(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
    @Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

    /**
     * Refreshes category, shortName and uuid from the database, and throws when no ID or no
     * database is bound. If no row or no attribute list is supplied, it issues its own single-row
     * select and returns false when the row is missing or the query fails. If both are supplied,
     * it reads the caller's current row. On success the cached custom attributes are dropped and
     * true is returned.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    	if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    	if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
	        boolean ownQuery = false;
        	if ((result == null) || (attributes == null)) {
        		ownQuery = true;

        		PreparedStatement stmnt;
				stmnt = accessor.getPreparedStatement("ModeDeclarationGroup_selectClassSingleAttributes");

				// This order fixes the select's column order and becomes the attributes list used
				// for the column lookups below.
				String[] attrs = {
						"category",
						"shortName",
						"uuid",
				};
	    		try {
					if(stmnt == null)
						stmnt = accessor.createPreparedStatement("ModeDeclarationGroup_selectClassSingleAttributes",
		    				accessor.createSelectRowById("SWC_ModeDeclarationGroup", "ID", null, attrs));
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves onto the only row; when there is no row, nothing is changed and
					// the load reports false.
					if ((result == null) || (!result.next()))
						return false;
	    		} catch (SQLException e) {
	    			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	    			return false;
				} catch (TresosDBException e) {
	    			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	    			return false;
				}
        	}

        	try {
    			// m_dbLoop is raised while the setters run, so dbSave returns at once and
    			// setShortName skips the rename through the parent. The finally block lowers it on
    			// every exit.
    			m_dbLoop = true;
	            int idx;
	
	            // Column index is the list position plus 2: one for JDBC's 1-based numbering and
	            // one for the ID in column 1. With the list category, shortName, uuid, category is
	            // column 2 and uuid is column 4. A column whose metadata type is Types.NULL marks
	            // the attribute invalid instead of setting it.
	            idx = attributes.indexOf("category")+2;
	            if (result.getMetaData().getColumnType(idx)!=Types.NULL)
		            setCategory(result.getString(idx));
	            else
	            	setCategoryInvalid();

	            idx = attributes.indexOf("shortName")+2;
	            if (result.getMetaData().getColumnType(idx)!=Types.NULL)
		            setShortName(result.getString(idx));
	            else
	            	setShortNameInvalid();

	            idx = attributes.indexOf("uuid")+2;
	            if (result.getMetaData().getColumnType(idx)!=Types.NULL)
		            setUuid(result.getString(idx));
	            else
	            	setUuidInvalid();

	            // Only a result set opened here is closed; a caller's cursor stays open for its
	            // next rows.
	            if (ownQuery)
					result.close();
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
     * Loads all three relationships without recursion: initial mode, contained mode declarations,
     * then the owning package. Each call does nothing more once its cache slot is marked loaded.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadInitialMode(false);

        dbLoadModeDeclaration(false);

        dbLoadARPackage(false);

    }

    /**
     * Acts only on an entity that is already bound and has an ID, which makes it an update of the
     * scalar columns; an unsaved object is left alone.
     */
    public void dbSave() throws TresosDBException {
    	if (m_tresosDB != null) {
    		if (m_dbId >= 0)
    			dbSave(null, DB_SAVE_BOTH);
    	}
    }

    /**
     * Stores the entity in tresosDB, with both the row and its links requested.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
    	dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Writes this group according to refs. DB_SAVE_ASSOCIATIONS writes only the links of a stored
     * entity. Otherwise an unsaved entity is inserted, with its links too when refs includes
     * associations, and a stored one gets its scalar columns updated. A null tresosDB means the
     * database already bound.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    	if (m_dbLoop)
    		return;
    	// Saving cannot move a stored entity to a different database.
    	if( (tresosDB != null) && (m_tresosDB != null) &&
    			(tresosDB != m_tresosDB) && (m_dbId >= 0))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

    	if ((refs & DB_SAVE_BOTH) == 0)
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

    	// Passing a database for an entity that is already stored does nothing unless only
    	// associations are requested.
    	if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
    		return;
    	}

    	// From here on tresosDB and m_tresosDB are the same handle, and a first save binds the
    	// entity to the given database.
    	if (tresosDB == null)
    		tresosDB = m_tresosDB;
    	else
    		m_tresosDB = tresosDB;

        IEntity parentEntity = (IEntity)modelGetParent();

        // The parent must already be bound to the same database, so a parent has to be saved
        // before its children.
        if( (parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB) )
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active; when the caller already has one,
		// commit and rollback stay with the caller. If this method returns early after queueing an
		// error, the finally block finds its own transaction still open and rolls it back, so a
		// half-written state is not committed.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
		// Association-only save: it needs a stored row, then writes the initial-mode column, each
		// child's back-link and the package link.
		if (refs == DB_SAVE_ASSOCIATIONS) {
			if (m_dbId < 0) 
				throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
	        dbSaveInitialMode(DB_SAVE_ASSOCIATIONS);
	        dbSaveModeDeclaration(DB_SAVE_ASSOCIATIONS);

	        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

		}
		else if ( m_dbId < 0 ) {
				// Insert path: the three scalars are bound in the order category, shortName, uuid,
				// and an invalid attribute becomes SQL NULL.
				PreparedStatement insertSingleAttributes;
				insertSingleAttributes = accessor.getPreparedStatement("ModeDeclarationGroup_insertSingleAttributes");
				try {
			        if (insertSingleAttributes == null)
			        	insertSingleAttributes = accessor.createPreparedStatement("ModeDeclarationGroup_insertSingleAttributes",
									accessor.createInsertRow("SWC_ModeDeclarationGroup", null, new String[]{"category","shortName","uuid"}));

		        	if (isCategoryValid())
		        		insertSingleAttributes.setString(1, getCategory());
		        	else
		        		insertSingleAttributes.setNull(1, Types.VARCHAR);


		        	if (isShortNameValid())
		        		insertSingleAttributes.setString(2, getShortName());
		        	else
		        		insertSingleAttributes.setNull(2, Types.VARCHAR);


		        	if (isUuidValid())
		        		insertSingleAttributes.setString(3, getUuid());
		        	else
		        		insertSingleAttributes.setNull(3, Types.VARCHAR);

		        	// Exactly one inserted row counts as success. Otherwise the error is queued,
		        	// and the return leads to the rollback in the finally block.
		        	if (accessor.executeUpdate(insertSingleAttributes) != 1) {
		        			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
		        		return;
		        	}

					// The generated key becomes this entity's ID; the child and link writes below
					// depend on it.
					m_dbId = accessor.queryId();
				}
		        catch(TresosDBException e) {
		        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			        return;
				}
				dbSaveCustomAttributes();

				// The new entity is cached before its children are saved, so a cache lookup of
				// this ID from then on returns this object.
				accessor.getPersistentEntityCache().addEntity(this);
		        // Children are inserted first with DB_SAVE_ENTITY, which also writes each child's
		        // back-link to this group. Associations follow only if refs asks for them, and
		        // dbSaveModeDeclaration then saves each child's own associations.
		        dbSaveModeDeclaration(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
		        	dbSaveInitialMode(DB_SAVE_ASSOCIATIONS);
	        	
		        	dbSaveModeDeclaration(DB_SAVE_ASSOCIATIONS);

		        	dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

				}
			}
			else {
	        	// Update path: parameters 1 to 3 are the scalars in insert order, and parameter 4
	        	// selects the row by ID.
	        	PreparedStatement updateSingleAttributes;
				updateSingleAttributes = accessor.getPreparedStatement("ModeDeclarationGroup_updateSingleAttributes");
				try {
			        if (updateSingleAttributes == null)
			        	updateSingleAttributes = accessor.createPreparedStatement("ModeDeclarationGroup_updateSingleAttributes",
									accessor.createUpdateRow("SWC_ModeDeclarationGroup", "ID", null, new String[]{"category","shortName","uuid"}));

		        	if (isCategoryValid())
		        		updateSingleAttributes.setString(1, getCategory());
		        	else
		        		updateSingleAttributes.setNull(1, Types.VARCHAR);


		        	if (isShortNameValid())
		        		updateSingleAttributes.setString(2, getShortName());
		        	else
		        		updateSingleAttributes.setNull(2, Types.VARCHAR);


		        	if (isUuidValid())
		        		updateSingleAttributes.setString(3, getUuid());
		        	else
		        		updateSingleAttributes.setNull(3, Types.VARCHAR);

		        	updateSingleAttributes.setLong(4, m_dbId);

		        	// Any count other than one updated row, such as 0 when the row no longer
		        	// exists, is queued as an error and rolled back.
		        	if (accessor.executeUpdate(updateSingleAttributes) != 1) {
		        			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ModeDeclarationGroup"));
		        		return;
		        	}
				}
		        catch(TresosDBException e) {
		        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			        return;
				}
			}
			if(!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

    /**
     * Removes this group from the database. It first detaches all children, the initial mode and
     * the package, then deletes the custom attributes and the row, and finally drops the group
     * from the cache and unbinds it. A group that is not stored is left alone.
     */
    public void dbDelete() throws TresosDBException {
    	if (!dbIsPersistent())
    		return;

        unsetAllModeDeclaration();
        unsetAllInitialMode();
        // Clearing the package goes through nonRecursiveSetARPackage to dbUnsetARPackage, which
        // calls dbDelete again. That nested call finds the package already null, deletes the row
        // and unbinds this entity, and the check below detects this.
        unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		// Same transaction rule as dbSave: a transaction is opened only if none is active, and it
		// is rolled back if the commit was not reached.
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
		try {
			PreparedStatement removeSingleAttributes;
			removeSingleAttributes = accessor.getPreparedStatement("ModeDeclarationGroup_removeSingleAttributes");
			if (removeSingleAttributes == null)
				removeSingleAttributes = accessor.createPreparedStatement("ModeDeclarationGroup_removeSingleAttributes",
								accessor.deleteRowById("SWC_ModeDeclarationGroup", "ID"));

			removeSingleAttributes.setLong(1, m_dbId);
			accessor.executeUpdate(removeSingleAttributes);
		}
		catch(TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
			if(!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// Removing the cache entry and resetting the ID to -1 means a later save with a database
		// inserts the group as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Single reference to a mode declaration, filled lazily by dbLoadInitialMode; null when unset.
	 */
	private IModeDeclaration m_initialMode = null;

	protected void setInitialMode_(IModeDeclaration initialMode) {
		setInitialMode(initialMode);
	}

	/**
	 * Loads and validates like getInitialMode but returns the concrete type, so the cast fails if
	 * some other IModeDeclaration implementation was set.
	 */
	protected lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration.ModeDeclaration getInitialMode_() {
		dbLoadInitialMode( false );
		checkInitialMode();
		return (lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration.ModeDeclaration)m_initialMode;
	}
	
	/**
	 * Replaces the initial mode, and setting the same object again does nothing. The stored column
	 * is cleared for the old value before the new one is written. Before this group is stored only
	 * the field changes, and dbSaveInitialMode writes it later.
	 */
	public void setInitialMode(IModeDeclaration initialMode) throws TresosDBException {
		dbLoadInitialMode( false );
		if ( m_initialMode == initialMode ) 
			return;
		checkSetInitialMode(initialMode);
		if ( m_initialMode != null ) 
			dbUnsetInitialMode(m_initialMode);
		m_initialMode = initialMode;
		if ( m_initialMode != null ) 
			dbSetInitialMode(m_initialMode);
	}

	
	/**
	 * Null is always accepted. Otherwise, once both sides are bound, they must belong to the same
	 * database.
	 */
	private void checkSetInitialMode(IModeDeclaration initialMode) throws TresosDBException {
		if (initialMode == null)
			return;
		if( (dbGetTresosDB() != null) && (initialMode.dbGetTresosDB() != null) &&
				(dbGetTresosDB() != initialMode.dbGetTresosDB() ) )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllInitialMode() throws TresosDBException {
		setInitialMode(null);
	}

	
	public IModeDeclaration getInitialMode() throws TresosDBException {
		dbLoadInitialMode( false );
		checkInitialMode();
		return m_initialMode;
	}

	
	/**
	 * Also reports false after checkInitialMode has dropped a reference whose target is no longer
	 * stored.
	 */
	public boolean isInitialModeValid() throws TresosDBException {
		dbLoadInitialMode( false );
		checkInitialMode();
		return m_initialMode != null;
	}
	
	public boolean isInitialModeOptional() {
		return false;
	}

	/**
	 * A stored group must not point to an unsaved mode declaration, such as one deleted after it
	 * was set. Such a reference is cleared, which also writes NULL to the stored column.
	 */
	private void checkInitialMode() throws TresosDBException {
		if ( ( dbIsPersistent() ) && ( m_initialMode != null ) && ( !m_initialMode.dbIsPersistent() ) ) 
			setInitialMode(null);
	}
	
	private void dbSetInitialMode(IModeDeclaration initialMode) throws TresosDBException {
		dbSetInitialMode(initialMode, DB_SAVE_BOTH);
	}

	/**
	 * True once the initial-mode column of this row holds the current reference, so repeated saves
	 * skip the update. dbUnsetInitialMode resets it, and bulk loading sets it.
	 */
	private boolean m_dbIsSetInitialMode = false;

	/**
	 * Writes the mode declaration's ID into this row's ModeDeclarationGroup_InitialMode_ID column,
	 * and only for a stored group. The target must be stored too, or a TresosDBException is thrown
	 * because there is no ID to write. SQL errors are queued and leave the flag false, so a later
	 * save tries again.
	 */
	private void dbSetInitialMode(IModeDeclaration initialMode, int ref) throws TresosDBException {
		if ( dbIsPersistent() ) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if ( !initialMode.dbIsPersistent() ) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeDeclarationGroup","initialMode",getNearestIdentifiableAsPath(),"IModeDeclaration"));
				}
				if ( !m_dbIsSetInitialMode ) {
					long otherId = initialMode.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbSetInitialMode");
					try {
						if ( query == null ) {
							query = accessor.createPreparedStatement("ModeDeclarationGroup_dbSetInitialMode",
									accessor.createUpdateRow("SWC_ModeDeclarationGroup", "ID", null, new String[] {
											"ModeDeclarationGroup_InitialMode_ID",
									}));
						}
						// Parameter 1 is the new column value, and parameter 2 selects this
						// group's row by ID.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);						
						m_dbIsSetInitialMode = true;
		            } catch (SQLException e) {
		            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            } catch (TresosDBException e) {
		            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            }
				}
			}
		}
	}

	/**
	 * Writes NULL into the initial-mode column only if a value was written before. The flag is
	 * cleared in every case, including for unsaved groups and failed updates.
	 */
	private void dbUnsetInitialMode(IModeDeclaration initialMode) {
		if ( dbIsPersistent() ) {
			if ( m_dbIsSetInitialMode ) {
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbSetInitialMode");
					try {
						if ( query == null ) {
							query = accessor.createPreparedStatement("ModeDeclarationGroup_dbSetInitialMode",
									accessor.createUpdateRow("SWC_ModeDeclarationGroup", "ID", null, new String[] {
											"ModeDeclarationGroup_InitialMode_ID",
									}));
						}
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);						
		            } catch (SQLException e) {
		            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            } catch (TresosDBException e) {
		            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            }
				}
			}
		}
		m_dbIsSetInitialMode = false;
	}
	
	/**
	 * Loads the initial-mode link for all cached groups in one join query, not just for this
	 * object. Each result pair holds a group ID and the referenced mode declaration, and the
	 * owning group is looked up in the cache. If a group is missing, all groups are loaded once;
	 * the local flag prevents a full reload for every row. Cache slot 0 is then marked loaded, so
	 * later calls skip the query unless recurse is true.
	 */
	protected void dbLoadInitialMode( boolean recurse ) {
		if ( dbIsPersistent() ) {
	    	final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    	final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    		synchronized(accessor) {
				if ( recurse || ! cache.isLoaded(dbGetType(), 0)) {
		    		List<String> dbLoadAttributesInitialMode = Arrays.asList(new String[]{
		    				"category","shortName","uuid"});

					PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbLoadInitialMode");
					try {
						if ( query == null ) {
							query = accessor.createPreparedStatement("ModeDeclarationGroup_dbLoadInitialMode",
									accessor.createSelectIdsFromJoin("SWC_ModeDeclaration", "ID", null, 
										"SWC_ModeDeclarationGroup", "ID", "ModeDeclarationGroup_InitialMode_ID", 
										dbLoadAttributesInitialMode.toArray( new String[dbLoadAttributesInitialMode.size()] ) ));
						}
						List<Pair<Long, IModeDeclaration>> referencedIds = new ArrayList<Pair<Long, IModeDeclaration>>();
						lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration.ModeDeclaration.dbClassLoadModeDeclaration(m_tresosDB, query, dbLoadAttributesInitialMode, recurse, referencedIds);
						// This group's reference is cleared first, so it ends up null when no row
						// refers to it.
						m_initialMode = null;
						boolean isDbClassLoadModeDeclarationGroup = false;
						for (Pair<Long, IModeDeclaration> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IModeDeclarationGroup other = (IModeDeclarationGroup)cache.getEntity(dbGetType(), id);
							if (( other == null ) && !isDbClassLoadModeDeclarationGroup) {
								dbClassLoadModeDeclarationGroup(m_tresosDB, false);
								isDbClassLoadModeDeclarationGroup = true;
								other = (IModeDeclarationGroup)cache.getEntity(dbGetType(), id);
							}
							// The flag is set together with the value because the column already
							// holds it, so no write is needed.
							if ( other instanceof ModeDeclarationGroup ) {
								((ModeDeclarationGroup)other).m_initialMode = referencedId.getLast();
								((ModeDeclarationGroup)other).m_dbIsSetInitialMode = true;
							}
						}

						cache.setLoaded(dbGetType(), 0);
					}
	            catch (TresosDBException e) {
	            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	            }
				}
			}
		}
	}
	
	/**
	 * Writes the reference for a stored group. An unset reference writes nothing and leaves the
	 * column as it is.
	 */
	protected void dbSaveInitialMode(int ref) throws TresosDBException {
		if ( dbIsPersistent() && m_initialMode != null ) {
			dbSetInitialMode(m_initialMode, ref);
		}
	}

	/**
	 * Contained mode declarations keyed by short name, in insertion order. The map is null until
	 * first loaded, and dbLoadModeDeclaration always leaves it non-null.
	 */
	private LinkedHashMap<String, IModeDeclaration> m_modeDeclarations = null;

	/**
	 * Replaces all children: each current child is removed, then each given one is added. The loop
	 * runs over a copy because getModeDeclarations returns a read-only view of m_modeDeclarations,
	 * which removeModeDeclaration changes.
	 */
	protected void setModeDeclarations_(Map<String, IModeDeclaration> modeDeclarations) {
		Map<String, ? extends IModeDeclaration> entities = getModeDeclarations();
		if ( entities != null ) {
			for ( IModeDeclaration entity : new ArrayList<IModeDeclaration>(entities.values()) ) {
				removeModeDeclaration(entity);
			}
		}
		if ( modeDeclarations != null ) {
			for ( IModeDeclaration entity : modeDeclarations.values() ) {
				addModeDeclaration(entity);
			}
		}
	}
    
	/**
	 * Returns the live internal map, not a copy, cast to the concrete child type; changing it
	 * directly performs no database writes.
	 */
	protected LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration.ModeDeclaration> getModeDeclarations_() {
		dbLoadModeDeclaration( false );
    	Object result = m_modeDeclarations;
		return (LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration.ModeDeclaration>)result ;
	}
	
	/**
	 * Adds a child by short name. Adding the same object twice does nothing, while a different
	 * object with that short name raises CODE_DUPLICATE_ENTRY. Once checkAddModeDeclaration
	 * passes, the link is set from the child's side through
	 * nonRecursiveSetModeDeclarationGroupOfModeDeclaration; this method does not put the child in
	 * the map itself.
	 */
	public void addModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException {
		Assert.assertNotNull( "modeDeclaration", modeDeclaration );
		Assert.assertNotEmpty( "modeDeclaration.getShortName()", modeDeclaration.getShortName() );
		dbLoadModeDeclaration( false );
		if ( m_modeDeclarations.containsKey(modeDeclaration.getShortName()) ) {
			if ( m_modeDeclarations.get(modeDeclaration.getShortName()) == modeDeclaration )
				return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		checkAddModeDeclaration(modeDeclaration);
		((lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration.ModeDeclaration)modeDeclaration).nonRecursiveSetModeDeclarationGroupOfModeDeclaration(this);
	}
	
	/**
	 * Stores the child under its current short name, replacing any entry with that name. It writes
	 * the back-link when stored and clears the short name cache, and runs no checks.
	 */
	public void nonRecursiveAddModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException {
		dbLoadModeDeclaration( false );
		m_modeDeclarations.put( modeDeclaration.getShortName(), modeDeclaration );
		dbSetModeDeclaration(modeDeclaration);
		clearShortNameCache();
	}

	/**
	 * Rejects a stored child that has no parent, a child bound to a different database, and, for
	 * identifiable children, whatever checkAddNewShortNameChild refuses.
	 */
	private void checkAddModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException {
		if (modeDeclaration == null)
			return;
		IClassEntity parent = ((IClassEntity)modeDeclaration).modelGetParent();
		if( (modeDeclaration.dbGetTresosDB() != null) && (parent == null) )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if( (dbGetTresosDB() != null) && (modeDeclaration.dbGetTresosDB() != null) &&
				(dbGetTresosDB() != modeDeclaration.dbGetTresosDB() ) )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if ( modeDeclaration instanceof IIdentifiableClassEntity )
			checkAddNewShortNameChild( (IIdentifiableClassEntity)modeDeclaration );
	}
	
	/**
	 * Removes a child found under its short name, then clears the child's link to this group and
	 * the stored back-link; a child not in the map is ignored.
	 */
	public void removeModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException {
		Assert.assertNotNull( "modeDeclaration", modeDeclaration );
		Assert.assertNotEmpty( "modeDeclaration.getShortName()", modeDeclaration.getShortName() );
		dbLoadModeDeclaration( false );
		if ( m_modeDeclarations.containsKey(modeDeclaration.getShortName()) ) {
			m_modeDeclarations.remove( modeDeclaration.getShortName() );
			modeDeclaration.setModeDeclarationGroupOfModeDeclaration(null);
			dbUnsetModeDeclaration(modeDeclaration);
			clearShortNameCache();
		}
	}

	/**
	 * Same as removeModeDeclaration but leaves the child's own group link untouched.
	 */
	public void nonRecursiveRemoveModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException {
		Assert.assertNotNull( "modeDeclaration", modeDeclaration );
		Assert.assertNotEmpty( "modeDeclaration.getShortName()", modeDeclaration.getShortName() );
		dbLoadModeDeclaration( false );
		if ( m_modeDeclarations.containsKey(modeDeclaration.getShortName()) ) {
			m_modeDeclarations.remove( modeDeclaration.getShortName() );
			dbUnsetModeDeclaration(modeDeclaration);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameModeDeclaration(IModeDeclaration modeDeclaration, String newShortName) throws TresosDBException  {
		Assert.assertNotNull( "modeDeclaration", modeDeclaration );
		Assert.assertNotEmpty( "newShortName", newShortName );
		dbLoadModeDeclaration( false );
		if ( m_modeDeclarations.get(modeDeclaration.getShortName())!=modeDeclaration )
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if ( m_modeDeclarations.containsKey(newShortName) ) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		LinkedHashMap<String, IModeDeclaration> newModeDeclarations = new LinkedHashMap<String, IModeDeclaration>(m_modeDeclarations.size());
		for( IModeDeclaration child : m_modeDeclarations.values() ) {
			String shortname = child == modeDeclaration ? newShortName : child.getShortName();
			newModeDeclarations.put(shortname, child);
		}
		m_modeDeclarations = newModeDeclarations;
		clearShortNameCache();
	}

	
	/**
	 * Detaches every child: each one loses its group link and stored back-link, then the map is
	 * emptied. It iterates over a copy so that map changes during the loop do not disturb it.
	 */
	protected void unsetAllModeDeclaration() throws TresosDBException {
		dbLoadModeDeclaration(false);
		if  ( m_modeDeclarations == null)
			return;
		for ( IModeDeclaration modeDeclaration : new ArrayList<IModeDeclaration>( m_modeDeclarations.values() ) ) {
			modeDeclaration.setModeDeclarationGroupOfModeDeclaration(null);
			dbUnsetModeDeclaration(modeDeclaration);
		}
		m_modeDeclarations.clear();
		clearShortNameCache();
	}

	/**
	 * Read-only view of the live map, which reflects later additions and removals.
	 */
	public Map<String, ? extends IModeDeclaration> getModeDeclarations() throws TresosDBException {
		dbLoadModeDeclaration( false );
    	return Collections.unmodifiableMap(m_modeDeclarations);
    }
	
	public boolean isModeDeclarationOptional() {
		return false;
	}

	private void dbSetModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException {
		dbSetModeDeclaration(modeDeclaration, DB_SAVE_BOTH);
	}

	/**
	 * Children whose back-link column currently points to this group, so dbSetModeDeclaration
	 * skips repeated writes. Filled by those writes and by bulk loading.
	 */
	private java.util.HashSet<IModeDeclaration> m_dbIsSetModeDeclarations = new java.util.HashSet<IModeDeclaration>(4);

	/**
	 * Works only for a stored group. It first saves the child if the child has no row, so it gets
	 * an ID, or saves the child's associations when ref is DB_SAVE_ASSOCIATIONS. Then it writes
	 * this group's ID into the child's ModeDeclarationGroup_ModeDeclaration_ID column once. Update
	 * errors are queued and leave the child unmarked.
	 */
	private void dbSetModeDeclaration(IModeDeclaration modeDeclaration, int ref) throws TresosDBException {
		if ( dbIsPersistent() ) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if ( !modeDeclaration.dbIsPersistent() ) {
					((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) modeDeclaration ).dbSave(m_tresosDB, ref);
				} 
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) modeDeclaration ).dbSave(m_tresosDB, ref);
				}
				if(!m_dbIsSetModeDeclarations.contains(modeDeclaration)) {
					long otherId = modeDeclaration.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbSetModeDeclaration");
					try {
						if ( query == null ) {
							query = accessor.createPreparedStatement("ModeDeclarationGroup_dbSetModeDeclaration",
									accessor.createUpdateRow("SWC_ModeDeclaration", "ID", null, new String[] {
											"ModeDeclarationGroup_ModeDeclaration_ID",
									}));
						}
						// The roles are the reverse of the initial-mode write: parameter 1 is this
						// group's ID as the value, and parameter 2 selects the child's row.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);						
						m_dbIsSetModeDeclarations.add(modeDeclaration);
		            } catch (SQLException e) {
		            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            } catch (TresosDBException e) {
		            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            }
				}
			}
		}
	}

	/**
	 * Writes NULL into the child's back-link only when both sides are stored and the link was
	 * written. The child is unmarked in every case.
	 */
	private void dbUnsetModeDeclaration(IModeDeclaration modeDeclaration) {
		if ( dbIsPersistent() ) {
			if ( modeDeclaration.dbIsPersistent() && m_dbIsSetModeDeclarations.contains(modeDeclaration) ) {
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					long otherId = modeDeclaration.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbSetModeDeclaration");
					try {
						if ( query == null ) {
							query = accessor.createPreparedStatement("ModeDeclarationGroup_dbSetModeDeclaration",
									accessor.createUpdateRow("SWC_ModeDeclaration", "ID", null, new String[] {
											"ModeDeclarationGroup_ModeDeclaration_ID",
									}));
						}
						query.setNull(1, Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);						
		            } catch (SQLException e) {
		            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            } catch (TresosDBException e) {
		            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            }
				}
			}
		}
		m_dbIsSetModeDeclarations.remove(modeDeclaration);
	}

	/**
	 * Loads the children of all groups in one query. If slot 1 is already loaded, a non-recursive
	 * call only makes sure the map exists, while a recursive call discards the map and reloads.
	 * Rows for this group go straight into its map, and rows for other groups are routed through
	 * the cache, loading all groups once if one is missing. Every loaded child is marked as
	 * linked, slot 1 is marked loaded and the short name cache is cleared.
	 */
	protected void dbLoadModeDeclaration( boolean recurse ) {
		if ( dbIsPersistent() ) {
	    	final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    	final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    		synchronized(accessor) {
    			if ( cache.isLoaded(dbGetType(), 1) ) {
    				if ( ! recurse ) {
    					if ( m_modeDeclarations == null ) {
    						m_modeDeclarations = new LinkedHashMap<String, IModeDeclaration>();
    					}
    					return;
    				}
    				// Will be reloaded, when recurse is true according to the code below.
    				m_modeDeclarations = null;
    			}
	    		List<String> dbLoadAttributesModeDeclaration = Arrays.asList(new String[]{
	    				"category","shortName","uuid"});
				PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbLoadModeDeclaration");
				try {
					if ( query == null ) {
						query = accessor.createPreparedStatement("ModeDeclarationGroup_dbLoadModeDeclaration",
								accessor.createSelectRow("SWC_ModeDeclaration", "ID", null, "ModeDeclarationGroup_ModeDeclaration_ID", 
    									dbLoadAttributesModeDeclaration.toArray( new String[dbLoadAttributesModeDeclaration.size()] ) ));
					}
					List<Pair<Long, IModeDeclaration>> referencedIds = new ArrayList<Pair<Long, IModeDeclaration>>();
		    		
					lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration.ModeDeclaration.dbClassLoadIdentifiableModeDeclaration(m_tresosDB, query, dbLoadAttributesModeDeclaration, recurse, referencedIds);
					boolean isDbClassLoadModeDeclarationGroup = false;
					// The first element of each pair is the owning group's ID, read from the last
					// column of the row.
					for (Pair<Long, IModeDeclaration> entry : referencedIds) {
						long id = entry.getFirst();
						if ( id == m_dbId ) {
							if( m_modeDeclarations == null )
								m_modeDeclarations = new LinkedHashMap<String, IModeDeclaration>();
							m_modeDeclarations.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetModeDeclarations.add(entry.getLast());
							continue;
						}
						IModeDeclarationGroup other = (IModeDeclarationGroup)cache.getEntity(dbGetType(), id);
						if ( ( other == null ) && !isDbClassLoadModeDeclarationGroup ) {
							dbClassLoadModeDeclarationGroup( m_tresosDB, false );
							isDbClassLoadModeDeclarationGroup = true;
							other = (IModeDeclarationGroup)cache.getEntity(dbGetType(), id);
						}
						if ( other instanceof ModeDeclarationGroup ) {
							if( ((ModeDeclarationGroup)other).m_modeDeclarations == null )
								((ModeDeclarationGroup)other).m_modeDeclarations = new LinkedHashMap<String, IModeDeclaration>();
							((ModeDeclarationGroup)other).m_modeDeclarations.put(entry.getLast().getShortName(), entry.getLast());
							((ModeDeclarationGroup)other).m_dbIsSetModeDeclarations.add(entry.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}
		}
		// Guarantees a non-null map even for unsaved groups or after a failed load. The second
		// check under the lock stops two threads from each installing their own map.
		if ( m_modeDeclarations == null ) {
			synchronized(this) {
				if ( m_modeDeclarations == null ) {
					m_modeDeclarations = new LinkedHashMap<String, IModeDeclaration>();
				}
			}
		}
	}
	
	/**
	 * Writes each loaded child with ref. A stored group whose map was never loaded just gets an
	 * empty map.
	 */
	protected void dbSaveModeDeclaration(int ref) throws TresosDBException {
		if ( dbIsPersistent() ) {
			if (m_modeDeclarations != null ) {
				for (IModeDeclaration o : m_modeDeclarations.values())
					dbSetModeDeclaration(o, ref);
			} else 
				m_modeDeclarations = new LinkedHashMap<String, IModeDeclaration>();
		}
	}

	/**
	 * Owning package; null for a group without a parent.
	 */
	private IARPackage m_aRPackage = null;

	protected void setARPackage_(IARPackage aRPackage) {
		setARPackage(aRPackage);
	}

	protected lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage getARPackage_() {
		dbLoadARPackage( false );
		return (lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage)m_aRPackage;
	}
	
	/**
	 * Runs the checks, then moves the group to the new package; setting the current package again
	 * does nothing.
	 */
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage( false );
		if ( m_aRPackage == aRPackage ) 
			return;
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}
	
	/**
	 * Moves the group between packages: the old package drops it first, then the new package adds
	 * it and the group takes over that package's database handle. Passing null deletes this group
	 * from the database through dbUnsetARPackage and then clears its database handle.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage( false );
		if ( m_aRPackage == aRPackage ) {
			return;
		}
			IARPackage old = m_aRPackage;
			if (old instanceof ARPackage) {
				((ARPackage)old).nonRecursiveRemoveModeDeclarationGroup(this);
			}
			if (aRPackage == null) {
				m_aRPackage = null;
				dbUnsetARPackage(old);
				dbSetTresosDB(null);
			}
			m_aRPackage = aRPackage;
			if ( m_aRPackage != null ) {
				if (m_aRPackage instanceof ARPackage) {
					((ARPackage)m_aRPackage).nonRecursiveAddModeDeclarationGroup(this);
				}
				// The group follows the package's database handle, so placing it in a stored
				// package binds it, and its loaded children, to that database.
				dbSetTresosDB(m_aRPackage.dbGetTresosDB());
				dbSetARPackage(m_aRPackage); 
			}
	}

	/**
	 * Null is accepted. A stored group without a parent cannot be given one, and both sides must
	 * share a database when both are bound.
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if (aRPackage == null)
			return;
		if( (dbGetTresosDB() != null) && (!modelHasParent()) )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if( (dbGetTresosDB() != null) && (aRPackage.dbGetTresosDB() != null) &&
				(dbGetTresosDB() != aRPackage.dbGetTresosDB() ) )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllARPackage() throws TresosDBException {
		setARPackage(null);
	}

	
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage( false );
		return m_aRPackage;
	}

	
	public boolean isARPackageValid() throws TresosDBException {
		return getARPackage() != null;
	}
	
	public boolean isARPackageOptional() {
		return true;
	}

	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
	}

	/**
	 * Detaching from the package deletes this group from the database, including its child links
	 * and custom attributes.
	 */
	private void dbUnsetARPackage(IARPackage aRPackage) {
		dbDelete();
	}

	/**
	 * Same bulk pattern as dbLoadInitialMode, using slot 2: one join query pairs each group ID
	 * with its package, and each cached group gets its package set. This group's field is reset to
	 * null first, so a group that no row names ends up with no parent.
	 */
	protected void dbLoadARPackage( boolean recurse ) {
		if ( dbIsPersistent() ) {
	    	final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    	final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    		synchronized(accessor) {
				if ( recurse || ! cache.isLoaded(dbGetType(), 2)) {
		    		List<String> dbLoadAttributesARPackage = Arrays.asList(new String[]{
		    				"category","shortName","uuid"});

					PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbLoadARPackage");
					try {
						if ( query == null ) {
							query = accessor.createPreparedStatement("ModeDeclarationGroup_dbLoadARPackage",
									accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, 
										"SWC_ModeDeclarationGroup", "ID", "ARPackage_ModeDeclarationGroup_ID", 
										dbLoadAttributesARPackage.toArray( new String[dbLoadAttributesARPackage.size()] ) ));
						}
						List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
						ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
						m_aRPackage = null;
						boolean isDbClassLoadModeDeclarationGroup = false;
						for (Pair<Long, IARPackage> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IModeDeclarationGroup other = (IModeDeclarationGroup)cache.getEntity(dbGetType(), id);
							if (( other == null ) && !isDbClassLoadModeDeclarationGroup) {
								dbClassLoadModeDeclarationGroup(m_tresosDB, false);
								isDbClassLoadModeDeclarationGroup = true;
								other = (IModeDeclarationGroup)cache.getEntity(dbGetType(), id);
							}
							if ( other instanceof ModeDeclarationGroup ) {
								((ModeDeclarationGroup)other).m_aRPackage = referencedId.getLast();
							}
						}

						cache.setLoaded(dbGetType(), 2);
						clearShortNameCache();
					}
	            catch (TresosDBException e) {
	            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            }
				}
			}
		}
	}
	
	protected void dbSaveARPackage(int ref) throws TresosDBException {
		if ( dbIsPersistent() && m_aRPackage != null ) {
			dbSetARPackage(m_aRPackage, ref);
		}
	}


	/**
	 * Parent types reported to the generic model layer.
	 */
	public static List<Class<? extends IEntity>> getParentTypes(){
		return Arrays.asList(new Class[]{ IARPackage.class,IAUTOSAR.class});
	}
	
	/**
	 * Only the package is consulted, so a group without one has no parent and counts as a root in
	 * checkSetARPackage.
	 */
	public IClassEntity modelGetParent(){
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null)	return parent;
		return null;
	}
	
	public boolean modelHasParent(){
		return modelGetParent() != null;
	}
	
	/**
	 * Creates an empty group through the protected constructor, with a random UUID and no short
	 * name.
	 */
	public IClassEntity newInstance(){
		return new lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration.ModeDeclarationGroup();
	}

	/**
	 * Only a mode declaration whose parent is this group gets the role name "modeDeclaration"; any
	 * other entity gets null.
	 */
	public String modelGetName(IClassEntity entity){
		if( (entity instanceof IModeDeclaration) && (entity.modelGetParent()==this) )
			return "modeDeclaration";
		return null;
	}
	
	public boolean modelAcceptsChilds(){
		return true;
	}
	
	private static List<String> s_modelChildNames = null;

	/**
	 * Built on first use and shared by all instances as an unmodifiable list.
	 */
	public List<String> modelGetChildNames(){
		if(s_modelChildNames == null){
			List<String> modelChildNames = Arrays.asList(new String[]{
					"modeDeclaration",
				});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	public List<IClassEntity> modelGetChilds(){
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		results.addAll(getModeDeclarations_().values());

		return results;
	}

	
	/**
	 * The child-name switches share one rule: "modeDeclaration" is the only child name, and any
	 * other name raises CODE_INVALID_TYPE.
	 */
	public List<IClassEntity> modelGetChilds(String name){
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name){
			case "modeDeclaration":
				results.addAll(getModeDeclarations_().values());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}
	
	
	/**
	 * After a type check this calls addModeDeclaration, so the same duplicate and database checks
	 * apply.
	 */
	public void modelAddChild(String name, IClassEntity child){
		switch(name){
			case "modeDeclaration":
					if( !(child instanceof IModeDeclaration) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDeclaration.class.getSimpleName());
					addModeDeclaration(( IModeDeclaration ) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	
	public void modelRemoveChild(String name, IClassEntity child){
		switch(name){
			case "modeDeclaration":
					if( !(child instanceof IModeDeclaration) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDeclaration.class.getSimpleName());
					removeModeDeclaration(( IModeDeclaration ) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	
	public boolean modelIsSingleValueChild(String name){
		switch(name){
			case "modeDeclaration":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name){
		switch(name){
			case "modeDeclaration":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildOrdered(String name){
		switch(name){
			case "modeDeclaration":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Always throws, because the only child list is not ordered.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator){
		switch(name){
			case "modeDeclaration":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	private static List<String> s_modelReferenceNames = null;

	public java.lang.Class<?> modelGetChildType(String name){
		switch(name){
			case "modeDeclaration":
				return IModeDeclaration.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	
	/**
	 * "initialMode" is the only reference name; the list is built lazily and shared.
	 */
	public List<String> modelGetReferenceNames(){
		if(s_modelReferenceNames == null){
			List<String> modelReferenceNames = Arrays.asList(new String[]{
					"initialMode",
				});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	
	/**
	 * Goes through getInitialMode, so loading and the check against unsaved targets run here too.
	 */
	public List<IClassEntity> modelGetReferences(){
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if(getInitialMode() != null)
			results.add((IClassEntity)getInitialMode());
		return results;
	}

	
	public List<IClassEntity> modelGetReferences(String name){
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name){
			case "initialMode":
				if(getInitialMode() != null)
					results.add((IClassEntity)getInitialMode());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	
	public boolean modelIsReferenceAtpSplitable(String name){
		switch(name){
			case "initialMode":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	
	public boolean modelIsReferenceAutosarOrig(String name){
		switch(name){
			case "initialMode":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	
	public boolean modelIsReferenceOrdered(String name){
		switch(name){
			case "initialMode":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator){
		switch(name){
			case "initialMode":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	
	public void modelAddReference(String name, IClassEntity ref){
		switch(name){
			case "initialMode":
				if( !(ref instanceof IModeDeclaration) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName());
				setInitialMode((IModeDeclaration) ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	
	/**
	 * Clears the initial mode whichever mode declaration is passed, as long as it is one.
	 */
	public void modelRemoveReference(String name, IClassEntity ref){
		switch(name){
			case "initialMode":
				if( !(ref instanceof IModeDeclaration) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName());
				setInitialMode(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	
	public boolean modelIsSingleValueReference(String name){
		switch(name){
			case "initialMode":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;


	public java.lang.Class<?> modelGetReferenceType(String name){
		switch(name){
			case "initialMode":
				return IModeDeclaration.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	
	/**
	 * Attribute names in the same order as the database columns.
	 */
	public List<String> modelGetAttributeNames(){
		if(s_modelAttributeNames == null){
			List<String> modelAttributeNames = Arrays.asList(new String[]{
					"category",
					"shortName",
					"uuid",
				});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	
	/**
	 * An invalid attribute yields an empty list rather than a null entry.
	 */
	public List<Object> modelGetAttribute(String name){
		List<Object> results = new LinkedList<Object>();
		switch(name){
			case "category":
				if(isCategoryValid()){
					results.add(getCategory());
				}
				break;
			case "shortName":
				if(isShortNameValid()){
					results.add(getShortName());
				}
				break;
			case "uuid":
				if(isUuidValid()){
					results.add(getUuid());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values are added in the order category, shortName, uuid, and invalid ones are left out, so a
	 * position does not identify an attribute. For example, with no valid category the first
	 * element is the short name.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if(isCategoryValid()){
			results.add(getCategory());
		}
		if(isShortNameValid()){
			results.add(getShortName());
		}
		if(isUuidValid()){
			results.add(getUuid());
		}
		return results;
	}

	
	/**
	 * Values are cast to String, so any other type fails with ClassCastException. Setting
	 * shortName goes through the override below and re-keys the group in its package.
	 */
	public void modelAddAttribute(String name, Object value){
		switch(name){
			case "category":
				setCategory((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	
	/**
	 * The value argument is ignored; the named attribute is marked invalid, which a later save
	 * writes as SQL NULL.
	 */
	public void modelRemoveAttribute(String name, Object value){
		switch(name){
			case "category":
				setCategoryInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	
	public boolean modelIsSingleValueAttribute(String name){
		switch(name){
			case "category":
				return true;
			case "shortName":
				return true;
			case "uuid":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	public java.lang.Class<?> modelGetAttributeType(String name){
		switch(name){
			case "category":
				return String.class;
			case "shortName":
				return String.class;
			case "uuid":
				return String.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	/**
	 * Runs the superclass checks and then verifyModeDeclarationGroup, and with recursive set also
	 * each child. A null verifier, or one not derived from AbstractVerifier, only adds a status
	 * entry, and only when a status object is given.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyModeDeclarationGroup(this, status);
			if (recursive) {
				for (IModeDeclaration child : this.getModeDeclarations_().values()) {
					child.verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration.ModeDeclarationGroup"));
		}
		else {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration.ModeDeclarationGroup"));
		}
	}

	/**
	 * Definitions are looked up by the factory's model type and the entity name
	 * "ModeDeclarationGroup".
	 */
	public java.util.Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ModeDeclarationGroup");
	}
	
	public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ModeDeclarationGroup", attributeName);
	}
		
	/**
	 * Renames the group, and an equal name, null included, returns at once. Outside a database
	 * load, a group inside a package asks the package to re-key it first and then stores the name,
	 * both under the package's lock, so the package map and the field change together. If the
	 * package rename throws, the old name stays. During dbLoad, or without a package, only the
	 * field is set.
	 */
	public void setShortName(String shortName) throws TresosDBException {
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
			return;
		if (!m_dbLoop) {
			IEntity parent = getARPackage();
			if (parent != null) {
				if (!(parent instanceof ARPackage))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage.class.getSimpleName());
				synchronized(parent) {
					((ARPackage)parent).renameModeDeclarationGroup(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}
	
    
}
