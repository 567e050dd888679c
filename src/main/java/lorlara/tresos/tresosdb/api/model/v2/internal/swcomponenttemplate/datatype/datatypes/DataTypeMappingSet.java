/*
 * Keeps one data-type mapping set in memory and mirrors it into the SWC2_DataTypeMappingSet table:
 * three string attributes (category, uuid, shortName), two child collections (DataTypeMap rows in
 * SWC2_DataTypeMap and ModeRequestTypeMap rows in CMN2_ModeRequestTypeMap, linked by a foreign-key
 * column in the child table) and one parent ARPackage. The static dbClassLoad methods turn query
 * rows into instances, reusing any already in the accessor's PersistentEntityCache. The dbLoad*
 * relation methods fill the children and parent of every cached instance at once and then mark the
 * relation loaded for the whole type. Model changes go through add/remove/set methods, which write
 * link changes to the database right away once the entity is persistent. Database work runs while
 * holding a lock on the shared DatabaseAccessor, and prepared statements are cached in that
 * accessor by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeRequestTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class DataTypeMappingSet extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IDataTypeMappingSet, IConstants, IModelElementNames {
	/**
	 * Used by newInstance; leaves shortName unset and only gives the entity a fresh random UUID.
	 */
	protected DataTypeMappingSet() {
		setUuid(UUID.randomUUID().toString());
  }

	/**
	 * Builds a detached entity with a non-empty short name and a new random UUID; it has no
	 * database id until dbSave inserts it.
	 */
	public DataTypeMappingSet(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);

		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface type, while dbGetType below reports the implementation class,
	 * which serves as the key in the entity cache and its loaded-relation flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IDataTypeMappingSet.class;
	}

	@Override
	public Class<?> dbGetType() {
		return DataTypeMappingSet.class;
	}

	/**
	 * Binds the entity to an existing row id and loads its attributes at once with a query of its
	 * own (dbLoad with no result set).
	 */
	@Deprecated
	public DataTypeMappingSet(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
		
	/**
	 * Binds the entity to an existing row id and takes its attributes from the current row of a
	 * result set the caller has already positioned, so no extra query is run.
	 */
	@Deprecated
	public DataTypeMappingSet(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returning early when the database is unchanged ends the walk down the tree; otherwise the
	 * new database, null included, is pushed to each loaded child of both collections. Children
	 * not yet loaded (null collections) are skipped.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);

		if (m_dataTypeMaps != null) {
			for (IDataTypeMap child : m_dataTypeMaps) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_modeRequestTypeMaps != null) {
			for (IModeRequestTypeMap child : m_modeRequestTypeMaps) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Loads every row of the table. The select-ids statement is built only once and then reused
	 * from the accessor's statement cache under its fixed name.
	 */
	public static LinkedHashSet<IDataTypeMappingSet> dbClassLoadDataTypeMappingSet(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("DataTypeMappingSet_selectIds");

		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DataTypeMappingSet_selectIds", accessor.createSelectIds("SWC2_DataTypeMappingSet", "ID", null, null));
		}

		return dbClassLoadDataTypeMappingSet(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single entity by id. The row statement is created under its name on each call and
	 * bound to the id; a binding failure is queued as an error and gives null, as does a query
	 * that returns no row.
	 */
	public static IDataTypeMappingSet dbClassLoadDataTypeMappingSet(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement("DataTypeMappingSet_selectClassById", accessor.createSelectRowById("SWC2_DataTypeMappingSet", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		// Only the first element matters here, because the query selects by primary key.
		LinkedHashSet<IDataTypeMappingSet> loadedClasses = dbClassLoadDataTypeMappingSet(tresosDB, selectClassById, null, recurse);

		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload for callers that do not need the referring-id pairs.
	 */
	public static LinkedHashSet<IDataTypeMappingSet> dbClassLoadDataTypeMappingSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDataTypeMappingSet(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the given statement and turns each row into an entity through
	 * dbClassLoadCreateClassDataTypeMappingSet, so an entity already in the cache comes back as
	 * that same instance. When referingIds is given, each entity is paired with the value of the
	 * last result column, which callers use as the id of a related row. Query failures are queued
	 * on the TresosDB, not thrown, and the set is returned possibly empty.
	 */
	public static LinkedHashSet<IDataTypeMappingSet> dbClassLoadDataTypeMappingSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataTypeMappingSet>> referingIds) {
		LinkedHashSet<IDataTypeMappingSet> classes = new LinkedHashSet<IDataTypeMappingSet>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor lock covers the query and the whole row walk, so other database calls on the
      // same accessor cannot interleave with the open result set.
      synchronized(accessor) {
    		ResultSet result = null;
    		try {
    			result = accessor.executeQuery(statement);
    		} catch (TresosDBException e) {
    			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    			return classes;
    		}
    		
    		if (result == null)
    			return classes;
  			
    		// The column count is only read when pairs are wanted; for a four-column row the pair
    		// takes column 4.
    		int columns = -1;
    		if (referingIds != null)
    			columns = result.getMetaData().getColumnCount();

    		while (result.next()) {
    			IDataTypeMappingSet o = dbClassLoadCreateClassDataTypeMappingSet(tresosDB, result, attributes);
    			// A null comes back only after an SQL error has already been queued for that row,
    			// so the row is skipped.
    			if (o == null)
    				continue;
    			
    			classes.add(o);
    			
    			if (referingIds != null) {
    				referingIds.add(new Pair<Long, IDataTypeMappingSet>(new Long(result.getLong(columns)), o));
    			}
    		}
    		result.close();
      }
      // Referenced relations are loaded only after the accessor lock is released and the result
      // set is closed, because dbLoadReferenced issues queries of its own.
      if (recurse) {
  			for (IDataTypeMappingSet o : classes) {
  				((IPersistentEntity)o).dbLoadReferenced();
  			}
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));      
    }
		return classes;
	}

	/**
	 * Same as the set variant but keyed by short name, for callers that look entities up by name.
	 */
	public static LinkedHashMap<String, IDataTypeMappingSet> dbClassLoadIdentifiableDataTypeMappingSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDataTypeMappingSet(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads entities like the set variant but stores them by short name; if two rows share a short
	 * name, the later row replaces the earlier one in the map, and both still get a referring-id
	 * pair.
	 */
	public static LinkedHashMap<String, IDataTypeMappingSet> dbClassLoadIdentifiableDataTypeMappingSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataTypeMappingSet>> referingIds) {
		LinkedHashMap<String, IDataTypeMappingSet> classes = new LinkedHashMap<String, IDataTypeMappingSet>();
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
    		
    		if (result == null)
    			return classes;
  			
    		int columns = -1;
    		if (referingIds != null)
    			columns = result.getMetaData().getColumnCount();

    		while (result.next()) {
    			IDataTypeMappingSet o = dbClassLoadCreateClassDataTypeMappingSet(tresosDB, result, attributes);
    			if (o == null)
    				continue;
    			
    			// Put order is row order, since LinkedHashMap keeps insertion order; a replaced
    			// key keeps its first position.
    			classes.put(o.getShortName(), o);
    			
    			if (referingIds != null) {
    				referingIds.add(new Pair<Long, IDataTypeMappingSet>(new Long(result.getLong(columns)), o));
    			}
    		}
    		result.close();
      }
      if (recurse) {
  			for (IDataTypeMappingSet o : classes.values()) {
  				((IPersistentEntity)o).dbLoadReferenced();
  			}
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
		return classes;
	}
	
	/**
	 * Column 1 of every row is taken as the entity id. A cached instance is returned unchanged, so
	 * repeated loads never duplicate an object. Otherwise a new one is built: with no attribute
	 * list it queries its own row, with a list it reads from this row. It is then registered in
	 * the cache.
	 */
	private static IDataTypeMappingSet dbClassLoadCreateClassDataTypeMappingSet(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IDataTypeMappingSet o = (IDataTypeMappingSet) accessor.getPersistentEntityCache().getEntity(DataTypeMappingSet.class, id);
			if (o == null) {
				if (attributes == null)
					o = new DataTypeMappingSet(tresosDB, id);
				else
					o = new DataTypeMappingSet(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));      
    }
    return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Reloads the three single attributes with a query of its own.
		return dbLoad(null, null);
	}
	
	/**
	 * Needs both a database id and a TresosDB, else it throws. With no result set or attribute
	 * list it runs its own single-row select for category, uuid and shortName; a missing row gives
	 * false. In every case it then copies the three values into the entity and returns true. SQL
	 * and database errors are queued and give false.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
  		boolean ownQuery = false;
  		// When either argument is missing, both are replaced, because the column positions below
  		// are worked out from the attribute list that matches the result set.
  		if (result == null || attributes == null) {
  			ownQuery = true;
  			
  			PreparedStatement stmnt = accessor.getPreparedStatement("DataTypeMappingSet_selectClassSingleAttributes");
  			String [] attrs = {"category", "uuid", "shortName"};
  			try {
  				if (stmnt == null) {
  					stmnt = accessor.createPreparedStatement("DataTypeMappingSet_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_DataTypeMappingSet", "ID", null, attrs));
  				}
  				attributes = Arrays.asList(attrs);
  				
  				stmnt.setLong(1, m_dbId);
  				
  				result = accessor.executeQuery(stmnt);
  				if (result == null || !result.next())
  					return false;
  			} catch (SQLException e) {
  				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
  				return false;
  			} catch (TresosDBException e) {
  				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
  				return false;
  			}
  		}
  		
  		// m_dbLoop stays true while the setters run, so dbSave returns at once and setShortName
  		// skips its parent rename. The finally block clears it even when reading fails.
  		try {
  			m_dbLoop = true;
    			// Column 1 holds the ID, so an attribute's column is its list index plus 2: with
    			// the list category, uuid, shortName, category is read from column 2, uuid from 3
    			// and shortName from 4.
    			int idx = attributes.indexOf("category");
    			++idx;
  			// A column whose metadata type is Types.NULL marks the attribute invalid, and no value
  			// is set.
  			if (result.getMetaData().getColumnType(idx+1) != Types.NULL)
  				setCategory(result.getString(idx+1));
    		else
    			setCategoryInvalid();
  			idx = attributes.indexOf("uuid");
  			++idx;
  			if (result.getMetaData().getColumnType(idx+1) != Types.NULL)
  				setUuid(result.getString(idx+1));
    		else
    			setUuidInvalid();
  			idx = attributes.indexOf("shortName");
  			++idx;
  			if (result.getMetaData().getColumnType(idx+1) != Types.NULL)
  				setShortName(result.getString(idx+1));
    		else
    			setShortNameInvalid();
  			// Only a result set opened here is closed; a caller's result set stays open for its
  			// own row walk.
  			if (ownQuery)
  				result.close();
  		} catch (SQLException e) {
  			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
  			return false;
  		} finally {
  			m_dbLoop = false;
  		}
  		
  		// Dropping the custom-attribute cache makes later access read custom attributes fresh for
  		// the reloaded entity.
  		m_customAttributes = null;
  		
  		return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadDataTypeMap(false);
		dbLoadModeRequestTypeMap(false);
		dbLoadARPackage(false);
	}
	
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0)
			return;
		
		dbSave(null, DB_SAVE_BOTH);
	}
		
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set during dbLoad, so a save started by a setter while loading is ignored.
		if (m_dbLoop)
			return;
		
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			
		if ((refs & DB_SAVE_BOTH) == 0)
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// An entity already persistent in the given DB is not written again unless only references
		// are requested (refs == DB_SAVE_ASSOCIATIONS).
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		
		// Passing null means use the database the entity already has; passing a database binds the
		// entity to it before anything is written.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Joins a transaction the caller already has open; only a transaction begun here is committed
    // or rolled back here.
    boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
		    accessor.beginTransaction();
  		
  		// Associations-only saves need an existing row, because the child links store this
  		// entity's id.
  		if (refs == DB_SAVE_ASSOCIATIONS) {
  			if (m_dbId < 0)
  				throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

    		dbSaveDataTypeMap(DB_SAVE_ASSOCIATIONS);
    		dbSaveModeRequestTypeMap(DB_SAVE_ASSOCIATIONS);
    		dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
  		}
  		else if (m_dbId < 0) {
  			PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataTypeMappingSet_insertSingleAttributes");
  			try {
  				if (insertSingleAttributes == null) {
  					insertSingleAttributes = accessor.createPreparedStatement("DataTypeMappingSet_insertSingleAttributes", accessor.createInsertRow("SWC2_DataTypeMappingSet", null, new String[]{"category", "uuid", "shortName"}));
  				}
  				
    			// An invalid attribute is written as SQL NULL, which dbLoad reads back as invalid,
    			// so validity survives a save and load cycle.
    			if (isCategoryValid())
    				insertSingleAttributes.setString(1, getCategory());
    			else
    				insertSingleAttributes.setNull(1, Types.VARCHAR);
    			if (isUuidValid())
    				insertSingleAttributes.setString(2, getUuid());
    			else
    				insertSingleAttributes.setNull(2, Types.VARCHAR);
    			if (isShortNameValid())
    				insertSingleAttributes.setString(3, getShortName());
    			else
    				insertSingleAttributes.setNull(3, Types.VARCHAR);
  				
    			// Exactly one row must be inserted; otherwise an error is queued, no id is taken,
    			// and the open transaction is rolled back in the finally block.
    			if (accessor.executeUpdate(insertSingleAttributes) != 1) {
      			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
    				return;
  				}
      			m_dbId = accessor.queryId();
  			} catch (TresosDBException e) {
  				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
  				return;
  			}

  			// Order matters: custom attributes and child links need the new m_dbId, and caching
  			// the entity first lets later lookups by id find this instance.
  			dbSaveCustomAttributes();
  			accessor.getPersistentEntityCache().addEntity(this);
  			
    		// Children are saved as entities first so that each has a row id before the link pass
    		// below writes this id into their foreign-key column.
    		dbSaveDataTypeMap(DB_SAVE_ENTITY);
    		dbSaveModeRequestTypeMap(DB_SAVE_ENTITY);
  			if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
      		dbSaveDataTypeMap(DB_SAVE_ASSOCIATIONS);
      		dbSaveModeRequestTypeMap(DB_SAVE_ASSOCIATIONS);
    			dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
  			}
  		}
  		else {
  			PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DataTypeMappingSet_updateSingleAttributes");
  			try {
  				if (updateSingleAttributes == null) {
  					updateSingleAttributes = accessor.createPreparedStatement("DataTypeMappingSet_updateSingleAttributes", accessor.createUpdateRow("SWC2_DataTypeMappingSet", "ID", null, new String[]{"category", "uuid", "shortName"}));
  				}

    			if (isCategoryValid())
    				updateSingleAttributes.setString(1, getCategory());
    			else
    				updateSingleAttributes.setNull(1, Types.VARCHAR);
    			if (isUuidValid())
    				updateSingleAttributes.setString(2, getUuid());
    			else
    				updateSingleAttributes.setNull(2, Types.VARCHAR);
    			if (isShortNameValid())
    				updateSingleAttributes.setString(3, getShortName());
    			else
    				updateSingleAttributes.setNull(3, Types.VARCHAR);
    			
    			// Parameter 4 is the WHERE id, after the three attribute values bound in the order
    			// category, uuid, shortName.
    			updateSingleAttributes.setLong(4, m_dbId);
  				
    			// Exactly one row must change; zero rows means the id no longer exists in the
    			// table.
    			if (accessor.executeUpdate(updateSingleAttributes) != 1) {
      			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_DataTypeMappingSet"));
    				return;
  				}
  			} catch (TresosDBException e) {
  				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
  				return;
  			}
  		}
			// Any early return above skips this commit, so the finally block then finds the
			// transaction still open and rolls it back.
			if (!hasTransaction)
		    accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
		    accessor.rollbackTransaction();
		}
	}
		
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;

		unsetAllDataTypeMap();
		unsetAllModeRequestTypeMap();
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the main row while this entity is still bound to
		// its database and id.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
  	try {
  		if (!hasTransaction)
  			accessor.beginTransaction();
  		try {
    			PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataTypeMappingSet_removeSingleAttributes");
    			if (removeSingleAttributes == null) {
    				removeSingleAttributes = accessor.createPreparedStatement("DataTypeMappingSet_removeSingleAttributes", accessor.deleteRowById("SWC2_DataTypeMappingSet", "ID"));
  				}
    			removeSingleAttributes.setLong(1, m_dbId);
    			
    			// The number of deleted rows is not checked, so a row that is already gone does
    			// not count as an error.
    			accessor.executeUpdate(removeSingleAttributes);
  		} catch (TresosDBException e) {
  			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
  		}
  		
  		if (!hasTransaction)
  			accessor.commitTransaction();
  	} catch (SQLException e) {
  		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
  	} finally {
  		if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
  	}

  	// The cache entry goes and the entity ends detached with id -1, so a later dbSave inserts it
  	// as a new row.
  	accessor.getPersistentEntityCache().removeEntity(this);
		
  	m_tresosDB = null;
  	m_dbId = -1;
	}
		
  @Override
	public ITresosDBFactory dbGetFactory() {
  	return TresosDBFactory.getInstance();
  }

  /**
   * Loaded lazily by dbLoadDataTypeMap; null means not yet loaded for this instance.
   */
  private LinkedHashSet<IDataTypeMap> m_dataTypeMaps = null;
  private LinkedHashSet<IModeRequestTypeMap> m_modeRequestTypeMaps = null;
	/**
	 * The owning package; getARPackage loads it from the database before returning it.
	 */
	private IARPackage m_aRPackage = null;
	
	/**
	 * Replaces the whole collection: each current child is removed through removeDataTypeMap,
	 * iterating over a copy because removal changes the set, and then each new child is added
	 * through addDataTypeMap with its checks. Null clears it.
	 */
	protected void setDataTypeMaps_(Set<IDataTypeMap> dataTypeMaps) {
	  Set<? extends IDataTypeMap> entities = getDataTypeMaps();
	  if (entities != null) {
  	  for (IDataTypeMap entity : new ArrayList<IDataTypeMap>(entities)) {
        removeDataTypeMap(entity);
      }
		} 
    if (dataTypeMaps != null) {
      for (IDataTypeMap entity : dataTypeMaps) {
        addDataTypeMap(entity);
      }
    }
	}

	/**
	 * Returns the live collection cast to the implementation type, without the read-only wrapper
	 * that getDataTypeMaps adds.
	 */
	protected LinkedHashSet<DataTypeMap> getDataTypeMaps_() {
		dbLoadDataTypeMap(false);
		@SuppressWarnings("unchecked")
		LinkedHashSet<DataTypeMap> result = (LinkedHashSet<DataTypeMap>)(LinkedHashSet<?>)m_dataTypeMaps;
		return result;
	}
	
  /**
   * A child already in the set is ignored. Otherwise the checks below run, and the link is set
   * from the child side through nonRecursiveSetDataTypeMappingSet, not by changing this collection
   * here.
   */
  @Override
	public void addDataTypeMap(IDataTypeMap dataTypeMap) throws TresosDBException {
  	Assert.assertNotNull("dataTypeMap", dataTypeMap);
		
		dbLoadDataTypeMap(false);
		if (m_dataTypeMaps.contains(dataTypeMap))
			return;
		
		checkAddDataTypeMap(dataTypeMap);
		
  	((DataTypeMap) dataTypeMap).nonRecursiveSetDataTypeMappingSet(this);
	}

	/**
	 * Adds without checks or calls back to the child, writes the foreign key when persistent, and
	 * drops the short-name cache because the set of child names has changed.
	 */
	public void nonRecursiveAddDataTypeMap(IDataTypeMap dataTypeMap) throws TresosDBException {
		dbLoadDataTypeMap(false);
		
    m_dataTypeMaps.add(dataTypeMap);
		
		dbSetDataTypeMap(dataTypeMap);
		
		clearShortNameCache();
	}
	
	/**
	 * Rejects a child that is bound to a database but has no parent (a root entity), a child in a
	 * different database, and a short name that clashes with an existing child. A child with no
	 * database passes the first two checks.
	 */
	private void checkAddDataTypeMap(IDataTypeMap dataTypeMap) throws TresosDBException {
		if (dataTypeMap == null)
			return;
		
		IClassEntity parent = ((IClassEntity)dataTypeMap).modelGetParent();
		if (dataTypeMap.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		if (dbGetTresosDB() != null && dataTypeMap.dbGetTresosDB() != null && dbGetTresosDB() != dataTypeMap.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
    
		// throws an exception if short name is not unique
    if (dataTypeMap instanceof IIdentifiableClassEntity) {
    	checkAddNewShortNameChild((IIdentifiableClassEntity)dataTypeMap);
    }
	}

  /**
   * The child leaves the collection before its setter is called, so a call from the child back
   * into this method finds nothing left to remove. The foreign key is then cleared in the
   * database.
   */
  @Override
	public void removeDataTypeMap(IDataTypeMap dataTypeMap) throws TresosDBException {
  	Assert.assertNotNull("dataTypeMap", dataTypeMap);
		
		dbLoadDataTypeMap(false);
		if (m_dataTypeMaps.contains(dataTypeMap)) {
			m_dataTypeMaps.remove(dataTypeMap);
			dataTypeMap.setDataTypeMappingSet(null);
			
	  	dbUnsetDataTypeMap(dataTypeMap);
	  	
			clearShortNameCache();
		}
	}

	/**
	 * Same as removeDataTypeMap without calling the child's setter.
	 */
	public void nonRecursiveRemoveDataTypeMap(IDataTypeMap dataTypeMap) throws TresosDBException {
  	Assert.assertNotNull("dataTypeMap", dataTypeMap);
		
		dbLoadDataTypeMap(false);
		if (m_dataTypeMaps.contains(dataTypeMap)) {
			m_dataTypeMaps.remove(dataTypeMap);
	  	dbUnsetDataTypeMap(dataTypeMap);
	  	
			clearShortNameCache();
		}
	}
	
	/**
	 * Clears the parent link on each child and in the database, then empties the collection. It
	 * iterates over a copy because the child setters may change m_dataTypeMaps.
	 */
	protected void unsetAllDataTypeMap() throws TresosDBException {
		dbLoadDataTypeMap(false);
		
		if (m_dataTypeMaps == null)
			return;

		for (IDataTypeMap dataTypeMap : new ArrayList<IDataTypeMap>(m_dataTypeMaps)) {
			dataTypeMap.setDataTypeMappingSet(null);
	  	dbUnsetDataTypeMap(dataTypeMap);
		}
		m_dataTypeMaps.clear();
		
		clearShortNameCache();
	}
  
  /**
   * Callers get a read-only view of the loaded set; changes must go through add and remove so the
   * database stays in step.
   */
  @Override
  public Set<? extends IDataTypeMap> getDataTypeMaps() throws TresosDBException {
	  dbLoadDataTypeMap(false);
	  return Collections.unmodifiableSet(m_dataTypeMaps);
	}
  
	@Override
	public boolean isDataTypeMapOptional() {
		return true;
	}		

	private void dbSetDataTypeMap(IDataTypeMap dataTypeMap) throws TresosDBException {
  	dbSetDataTypeMap(dataTypeMap, DB_SAVE_BOTH);
  }

	private HashSet<IDataTypeMap> m_dbIsSetDataTypeMaps = new HashSet<IDataTypeMap>(4);

	/**
	 * Does nothing until this entity is persistent. A child without a row is saved first so it has
	 * an id; an already persistent child is saved again only for DB_SAVE_ASSOCIATIONS. The child's
	 * foreign-key column is then set to this id, once per child: m_dbIsSetDataTypeMaps records
	 * children already linked and so blocks repeated updates.
	 */
	private void dbSetDataTypeMap(IDataTypeMap dataTypeMap, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
  			if (!dataTypeMap.dbIsPersistent())
  				((IPersistentEntity)dataTypeMap).dbSave(m_tresosDB, ref);
  			else if (ref == DB_SAVE_ASSOCIATIONS)
  				((IPersistentEntity)dataTypeMap).dbSave(m_tresosDB, ref);

  			if (!m_dbIsSetDataTypeMaps.contains(dataTypeMap)) {
  				long otherId = dataTypeMap.dbGetId();
  				PreparedStatement query = accessor.getPreparedStatement("DataTypeMappingSet_dbSetDataTypeMap");
  				try {
  					if (query == null) {
  						query = accessor.createPreparedStatement("DataTypeMappingSet_dbSetDataTypeMap", accessor.createUpdateRow("SWC2_DataTypeMap", "ID", null, new String[]{"DataTypeMap_DataTypeMappingSet_ID"}));
  					}
  					
  					// Parameter 1 is the new foreign-key value and parameter 2 is the child row's
  					// id used in the WHERE clause.
  					query.setLong(1, m_dbId);
  					query.setLong(2, otherId);
  					dbExecuteUpdate(query);
  					
  					// Recorded only after a successful update, so a failed write is tried again on
  					// the next save.
  					m_dbIsSetDataTypeMaps.add(dataTypeMap);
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
	 * Writes NULL into the child's foreign-key column only when both rows exist and the link was
	 * recorded. The record is dropped in every case, so a later add writes the link again.
	 */
	private void dbUnsetDataTypeMap(IDataTypeMap dataTypeMap) {
		if (dbIsPersistent() && dataTypeMap.dbIsPersistent() && m_dbIsSetDataTypeMaps.contains(dataTypeMap)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
  			long otherId = dataTypeMap.dbGetId();
  			PreparedStatement query = accessor.getPreparedStatement("DataTypeMappingSet_dbSetDataTypeMap");
  			try {
  				if (query == null) {
  					query = accessor.createPreparedStatement("DataTypeMappingSet_dbSetDataTypeMap", accessor.createUpdateRow("SWC2_DataTypeMap", "ID", null, new String[]{"DataTypeMap_DataTypeMappingSet_ID"}));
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
		m_dbIsSetDataTypeMaps.remove(dataTypeMap);
  }

	/**
	 * Loads the children of every cached DataTypeMappingSet in one pass, then sets loaded flag 0
	 * for the whole type. Later calls with recurse false only make sure this instance's set is not
	 * null. recurse true clears this instance's set and loads again. A detached entity just gets
	 * an empty set when it has none.
	 */
	protected void dbLoadDataTypeMap(boolean recurse) {
		if (dbIsPersistent()) {
  		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
  		PersistentEntityCache cache = accessor.getPersistentEntityCache();
  		synchronized (accessor) {
  			if (cache.isLoaded(dbGetType(), 0)) {
  				if (!recurse) {
  					if (m_dataTypeMaps == null)
  						m_dataTypeMaps = new LinkedHashSet<IDataTypeMap>();
  					return;
  				}
  				else
  					m_dataTypeMaps = null;
  			}
  			
  			// An empty attribute list means the children are built from their ids and then load
  			// their own attributes.
  			List<String> dbLoadAttributesDataTypeMap = Arrays.asList(new String[0]);
  
				PreparedStatement query = accessor.getPreparedStatement("DataTypeMappingSet_dbLoadDataTypeMap");
  			try {
  				if (query == null) {
    				query = accessor.createPreparedStatement("DataTypeMappingSet_dbLoadDataTypeMap", accessor.createSelectRow("SWC2_DataTypeMap", "ID", null, "DataTypeMap_DataTypeMappingSet_ID", dbLoadAttributesDataTypeMap.toArray(new String[dbLoadAttributesDataTypeMap.size()])));
  				}
          
  				// Each pair holds the owning set's id, read from the last result column, and the
  				// loaded child.
  				List<Pair<Long, IDataTypeMap>> referencedIds = new ArrayList<Pair<Long, IDataTypeMap>>();
  				DataTypeMap.dbClassLoadDataTypeMap(m_tresosDB, query, dbLoadAttributesDataTypeMap, recurse, referencedIds);
  				
  				// When an owner is missing from the cache, all DataTypeMappingSet rows are loaded
  				// once; the flag stops this from happening again for every further missing owner.
  				boolean isDbClassLoadDataTypeMappingSet = false;
  				for (Pair<Long, IDataTypeMap> referencedId : referencedIds) {
  					long id = referencedId.getFirst();
  					
  					IDataTypeMappingSet other = (IDataTypeMappingSet)cache.getEntity(dbGetType(), id);
  					if (other == null && !isDbClassLoadDataTypeMappingSet) {
  						dbClassLoadDataTypeMappingSet(m_tresosDB, false);
  						isDbClassLoadDataTypeMappingSet = true;
  						other = (IDataTypeMappingSet)cache.getEntity(dbGetType(), id);
  					}
  
  					// Every cached owner is filled, not only this one, and each link is recorded
  					// as already written, so a later dbSetDataTypeMap does not update the child
  					// row again.
  					if (other instanceof DataTypeMappingSet) {
  						if (((DataTypeMappingSet)other).m_dataTypeMaps == null)
      						((DataTypeMappingSet)other).m_dataTypeMaps = new LinkedHashSet<IDataTypeMap>();
      					((DataTypeMappingSet)other).m_dataTypeMaps.add(referencedId.getLast());
      	  			// make sure that we can handle situation where dbLoad is called recurse == false first and then dbLoad to recurse == true
      					((DataTypeMappingSet)other).m_dbIsSetDataTypeMaps.add(referencedId.getLast());
  					}
  				}
  
  				cache.setLoaded(dbGetType(), 0);
  				
  				clearShortNameCache();
  			} catch (TresosDBException e) {
  				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
  			}
  		}
		}
		// Runs on every path, persistent or not, so the add, remove and get methods can use the
		// set without a null check.
		synchronized(this) {
      if (m_dataTypeMaps == null)
        m_dataTypeMaps = new LinkedHashSet<IDataTypeMap>();
		}
	}

	/**
	 * Writes the link for each loaded child with the given save mode; a persistent entity whose
	 * collection was never loaded gets an empty set and nothing is written.
	 */
	protected void dbSaveDataTypeMap(int ref) throws TresosDBException {
  	if (dbIsPersistent()) {
      if (m_dataTypeMaps != null) {
  			for (IDataTypeMap o : m_dataTypeMaps) {
  				dbSetDataTypeMap(o, ref);
  			}
      }
      else {
        m_dataTypeMaps = new LinkedHashSet<IDataTypeMap>();
      }
  	}
	}

	/**
	 * Replaces the whole mode-request collection, removing over a copy of the current set and then
	 * adding each new child with the usual checks; null clears it.
	 */
	protected void setModeRequestTypeMaps_(Set<IModeRequestTypeMap> modeRequestTypeMaps) {
	  Set<? extends IModeRequestTypeMap> entities = getModeRequestTypeMaps();
	  if (entities != null) {
  	  for (IModeRequestTypeMap entity : new ArrayList<IModeRequestTypeMap>(entities)) {
        removeModeRequestTypeMap(entity);
      }
		} 
    if (modeRequestTypeMaps != null) {
      for (IModeRequestTypeMap entity : modeRequestTypeMaps) {
        addModeRequestTypeMap(entity);
      }
    }
	}

	/**
	 * Live collection cast to the implementation type, for internal walks such as modelGetChilds
	 * and verify.
	 */
	protected LinkedHashSet<ModeRequestTypeMap> getModeRequestTypeMaps_() {
		dbLoadModeRequestTypeMap(false);
		@SuppressWarnings("unchecked")
		LinkedHashSet<ModeRequestTypeMap> result = (LinkedHashSet<ModeRequestTypeMap>)(LinkedHashSet<?>)m_modeRequestTypeMaps;
		return result;
	}
	
  /**
   * Duplicates are ignored; after the checks, the link is set from the child side through
   * nonRecursiveSetDataTypeMappingSet.
   */
  @Override
	public void addModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap) throws TresosDBException {
  	Assert.assertNotNull("modeRequestTypeMap", modeRequestTypeMap);
		
		dbLoadModeRequestTypeMap(false);
		if (m_modeRequestTypeMaps.contains(modeRequestTypeMap))
			return;
		
		checkAddModeRequestTypeMap(modeRequestTypeMap);
		
  	((ModeRequestTypeMap) modeRequestTypeMap).nonRecursiveSetDataTypeMappingSet(this);
	}

	/**
	 * Adds without checks or calls back to the child, writes the foreign key when persistent and
	 * drops the short-name cache.
	 */
	public void nonRecursiveAddModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap) throws TresosDBException {
		dbLoadModeRequestTypeMap(false);
		
    m_modeRequestTypeMaps.add(modeRequestTypeMap);
		
		dbSetModeRequestTypeMap(modeRequestTypeMap);
		
		clearShortNameCache();
	}
	
	/**
	 * Same rules as for data type maps: no root entity that is bound to a database, no child from
	 * another database, no clashing short name.
	 */
	private void checkAddModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap) throws TresosDBException {
		if (modeRequestTypeMap == null)
			return;
		
		IClassEntity parent = ((IClassEntity)modeRequestTypeMap).modelGetParent();
		if (modeRequestTypeMap.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		if (dbGetTresosDB() != null && modeRequestTypeMap.dbGetTresosDB() != null && dbGetTresosDB() != modeRequestTypeMap.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
    
		// throws an exception if short name is not unique
    if (modeRequestTypeMap instanceof IIdentifiableClassEntity) {
    	checkAddNewShortNameChild((IIdentifiableClassEntity)modeRequestTypeMap);
    }
	}

  /**
   * Removes the child from the collection before calling its setter so that a call back into this
   * method does nothing; then clears the foreign key.
   */
  @Override
	public void removeModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap) throws TresosDBException {
  	Assert.assertNotNull("modeRequestTypeMap", modeRequestTypeMap);
		
		dbLoadModeRequestTypeMap(false);
		if (m_modeRequestTypeMaps.contains(modeRequestTypeMap)) {
			m_modeRequestTypeMaps.remove(modeRequestTypeMap);
			modeRequestTypeMap.setDataTypeMappingSet(null);
			
	  	dbUnsetModeRequestTypeMap(modeRequestTypeMap);
	  	
			clearShortNameCache();
		}
	}

	/**
	 * Same as removeModeRequestTypeMap without calling the child's setter.
	 */
	public void nonRecursiveRemoveModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap) throws TresosDBException {
  	Assert.assertNotNull("modeRequestTypeMap", modeRequestTypeMap);
		
		dbLoadModeRequestTypeMap(false);
		if (m_modeRequestTypeMaps.contains(modeRequestTypeMap)) {
			m_modeRequestTypeMaps.remove(modeRequestTypeMap);
	  	dbUnsetModeRequestTypeMap(modeRequestTypeMap);
	  	
			clearShortNameCache();
		}
	}
	
	/**
	 * Iterates over a copy because the child setters may change the collection while the parent
	 * links are cleared.
	 */
	protected void unsetAllModeRequestTypeMap() throws TresosDBException {
		dbLoadModeRequestTypeMap(false);
		
		if (m_modeRequestTypeMaps == null)
			return;

		for (IModeRequestTypeMap modeRequestTypeMap : new ArrayList<IModeRequestTypeMap>(m_modeRequestTypeMaps)) {
			modeRequestTypeMap.setDataTypeMappingSet(null);
	  	dbUnsetModeRequestTypeMap(modeRequestTypeMap);
		}
		m_modeRequestTypeMaps.clear();
		
		clearShortNameCache();
	}
  
  /**
   * Read-only view after a lazy load.
   */
  @Override
  public Set<? extends IModeRequestTypeMap> getModeRequestTypeMaps() throws TresosDBException {
	  dbLoadModeRequestTypeMap(false);
	  return Collections.unmodifiableSet(m_modeRequestTypeMaps);
	}
  
	@Override
	public boolean isModeRequestTypeMapOptional() {
		return true;
	}		

	private void dbSetModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap) throws TresosDBException {
  	dbSetModeRequestTypeMap(modeRequestTypeMap, DB_SAVE_BOTH);
  }

	private HashSet<IModeRequestTypeMap> m_dbIsSetModeRequestTypeMaps = new HashSet<IModeRequestTypeMap>(4);

	/**
	 * Same pattern as dbSetDataTypeMap, but against CMN2_ModeRequestTypeMap. The child is saved
	 * first when it has no row, the link is written once, and it is recorded in
	 * m_dbIsSetModeRequestTypeMaps only after the update succeeds.
	 */
	private void dbSetModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
  			if (!modeRequestTypeMap.dbIsPersistent())
  				((IPersistentEntity)modeRequestTypeMap).dbSave(m_tresosDB, ref);
  			else if (ref == DB_SAVE_ASSOCIATIONS)
  				((IPersistentEntity)modeRequestTypeMap).dbSave(m_tresosDB, ref);

  			if (!m_dbIsSetModeRequestTypeMaps.contains(modeRequestTypeMap)) {
  				long otherId = modeRequestTypeMap.dbGetId();
  				PreparedStatement query = accessor.getPreparedStatement("DataTypeMappingSet_dbSetModeRequestTypeMap");
  				try {
  					if (query == null) {
  						query = accessor.createPreparedStatement("DataTypeMappingSet_dbSetModeRequestTypeMap", accessor.createUpdateRow("CMN2_ModeRequestTypeMap", "ID", null, new String[]{"ModeRequestTypeMap_DataTypeMappingSet_ID"}));
  					}
  					
  					query.setLong(1, m_dbId);
  					query.setLong(2, otherId);
  					dbExecuteUpdate(query);
  					
  					m_dbIsSetModeRequestTypeMaps.add(modeRequestTypeMap);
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
	 * Clears the foreign key only for a link recorded as written; the record is removed in every
	 * case.
	 */
	private void dbUnsetModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap) {
		if (dbIsPersistent() && modeRequestTypeMap.dbIsPersistent() && m_dbIsSetModeRequestTypeMaps.contains(modeRequestTypeMap)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
  			long otherId = modeRequestTypeMap.dbGetId();
  			PreparedStatement query = accessor.getPreparedStatement("DataTypeMappingSet_dbSetModeRequestTypeMap");
  			try {
  				if (query == null) {
  					query = accessor.createPreparedStatement("DataTypeMappingSet_dbSetModeRequestTypeMap", accessor.createUpdateRow("CMN2_ModeRequestTypeMap", "ID", null, new String[]{"ModeRequestTypeMap_DataTypeMappingSet_ID"}));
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
		m_dbIsSetModeRequestTypeMaps.remove(modeRequestTypeMap);
  }

	/**
	 * Same bulk load as dbLoadDataTypeMap but for mode request type maps, using loaded flag 1 of
	 * this type; it fills the collections of all cached owners and records their links as written.
	 */
	protected void dbLoadModeRequestTypeMap(boolean recurse) {
		if (dbIsPersistent()) {
  		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
  		PersistentEntityCache cache = accessor.getPersistentEntityCache();
  		synchronized (accessor) {
  			if (cache.isLoaded(dbGetType(), 1)) {
  				if (!recurse) {
  					if (m_modeRequestTypeMaps == null)
  						m_modeRequestTypeMaps = new LinkedHashSet<IModeRequestTypeMap>();
  					return;
  				}
  				else
  					m_modeRequestTypeMaps = null;
  			}
  			
  			List<String> dbLoadAttributesModeRequestTypeMap = Arrays.asList(new String[0]);
  
				PreparedStatement query = accessor.getPreparedStatement("DataTypeMappingSet_dbLoadModeRequestTypeMap");
  			try {
  				if (query == null) {
    				query = accessor.createPreparedStatement("DataTypeMappingSet_dbLoadModeRequestTypeMap", accessor.createSelectRow("CMN2_ModeRequestTypeMap", "ID", null, "ModeRequestTypeMap_DataTypeMappingSet_ID", dbLoadAttributesModeRequestTypeMap.toArray(new String[dbLoadAttributesModeRequestTypeMap.size()])));
  				}
          
  				List<Pair<Long, IModeRequestTypeMap>> referencedIds = new ArrayList<Pair<Long, IModeRequestTypeMap>>();
  				ModeRequestTypeMap.dbClassLoadModeRequestTypeMap(m_tresosDB, query, dbLoadAttributesModeRequestTypeMap, recurse, referencedIds);
  				
  				// One bulk load of all DataTypeMappingSet rows at most, triggered by the first
  				// owner id not found in the cache.
  				boolean isDbClassLoadDataTypeMappingSet = false;
  				for (Pair<Long, IModeRequestTypeMap> referencedId : referencedIds) {
  					long id = referencedId.getFirst();
  					
  					IDataTypeMappingSet other = (IDataTypeMappingSet)cache.getEntity(dbGetType(), id);
  					if (other == null && !isDbClassLoadDataTypeMappingSet) {
  						dbClassLoadDataTypeMappingSet(m_tresosDB, false);
  						isDbClassLoadDataTypeMappingSet = true;
  						other = (IDataTypeMappingSet)cache.getEntity(dbGetType(), id);
  					}
  
  					if (other instanceof DataTypeMappingSet) {
  						if (((DataTypeMappingSet)other).m_modeRequestTypeMaps == null)
      						((DataTypeMappingSet)other).m_modeRequestTypeMaps = new LinkedHashSet<IModeRequestTypeMap>();
      					((DataTypeMappingSet)other).m_modeRequestTypeMaps.add(referencedId.getLast());
      	  			// make sure that we can handle situation where dbLoad is called recurse == false first and then dbLoad to recurse == true
      					((DataTypeMappingSet)other).m_dbIsSetModeRequestTypeMaps.add(referencedId.getLast());
  					}
  				}
  
  				cache.setLoaded(dbGetType(), 1);
  				
  				clearShortNameCache();
  			} catch (TresosDBException e) {
  				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
  			}
  		}
		}
		// Makes sure the collection exists even for detached entities.
		synchronized(this) {
      if (m_modeRequestTypeMaps == null)
        m_modeRequestTypeMaps = new LinkedHashSet<IModeRequestTypeMap>();
		}
	}

	/**
	 * Writes each loaded child's link in the given mode; an unloaded collection is replaced by an
	 * empty one and nothing is written.
	 */
	protected void dbSaveModeRequestTypeMap(int ref) throws TresosDBException {
  	if (dbIsPersistent()) {
      if (m_modeRequestTypeMaps != null) {
  			for (IModeRequestTypeMap o : m_modeRequestTypeMaps) {
  				dbSetModeRequestTypeMap(o, ref);
  			}
      }
      else {
        m_modeRequestTypeMaps = new LinkedHashSet<IModeRequestTypeMap>();
      }
  	}
	}

	protected void setARPackage_(IARPackage aRPackage) {
		setARPackage(aRPackage);
	}

	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage)m_aRPackage;
	}
	
  /**
   * A no-op when the package is unchanged; otherwise it checks the new parent and then rewires
   * both sides through nonRecursiveSetARPackage.
   */
  @Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
  	if (m_aRPackage == aRPackage)
  		return;
  	
  	checkSetARPackage(aRPackage);
  	
  	nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Leaves the old package's collection first. Setting null clears the field before
	 * dbUnsetARPackage, which deletes this entity's row: the inner dbDelete reaches
	 * setARPackage(null), sees the field already null, and so does not recurse again. Setting a
	 * package joins its collection and takes on its database, which dbSetTresosDB passes on to all
	 * loaded children.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;

  	IARPackage old = m_aRPackage;
  	if (old instanceof ARPackage) {
  		((ARPackage)old).nonRecursiveRemoveDataTypeMappingSet(this);
  	}
  	if (aRPackage == null) {
    	m_aRPackage = null;
  		
    	dbUnsetARPackage(old);

    	dbSetTresosDB(null);
  	}
  	
  	m_aRPackage = aRPackage;
  	
		if (m_aRPackage != null) {
    	if (m_aRPackage instanceof ARPackage) {
    		((ARPackage)m_aRPackage).nonRecursiveAddDataTypeMappingSet(this);
    	}
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());

    	dbSetARPackage(m_aRPackage);
		}
	}

	/**
	 * A null parent always passes. A detached entity may take any package, while an entity bound
	 * to a database but with no parent counts as a root and cannot be moved. A package from a
	 * different database is refused.
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if (aRPackage == null)
			return;
		
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Detaching from the package also deletes this entity from the database through
	 * dbUnsetARPackage.
	 */
	protected void unsetAllARPackage() throws TresosDBException {
  	setARPackage(null);
	}
	
  @Override
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage(false);
		return m_aRPackage;
	}
	
  /**
   * Unlike getARPackage, this throws instead of returning null when no package is set.
   */
  @Override
  public IARPackage getValidARPackage() throws TresosDBException {
  	if (!isARPackageValid())
  		throw newInvalidQueryException("ARPackage");
  	return getARPackage();
	}

  @Override
	public boolean isARPackageValid() throws TresosDBException {
		return getARPackage() != null;
	}
	
	@Override
	public boolean isARPackageOptional() {
		return true;
	}		

	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
  	dbSetARPackage(aRPackage, DB_SAVE_BOTH);
  }

	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {

	}
	
	/**
	 * An entity left without its package is removed from the database together with its row.
	 */
	private void dbUnsetARPackage(IARPackage aRPackage) {
		dbDelete();
  }

	/**
	 * Unlike the child loaders, this always queries when recurse is true and is skipped only when
	 * loaded flag 2 is set for the type. It resets this entity's package and then assigns each
	 * loaded package to the owning set found through the cache. A detached entity keeps its
	 * in-memory package.
	 */
	protected void dbLoadARPackage(boolean recurse) {
		if (dbIsPersistent()) {
  		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
  		PersistentEntityCache cache = accessor.getPersistentEntityCache();
  		synchronized (accessor) {
  			if (!recurse && cache.isLoaded(dbGetType(), 2))
  				return;
  			
  			List<String> dbLoadAttributesARPackage = Arrays.asList(new String[]{"category", "uuid", "shortName"});
  			
  			PreparedStatement query = accessor.getPreparedStatement("DataTypeMappingSet_dbLoadARPackage");
  			try {
  				if (query == null) {
    				query = accessor.createPreparedStatement("DataTypeMappingSet_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SWC2_DataTypeMappingSet", "ID", "ARPackage_DataTypeMappingSet_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
  				}
          
  				// In each pair, the first value is the DataTypeMappingSet id taken from the join
  				// and the second is the loaded package.
  				List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
  				ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
  				
        	m_aRPackage = null;
  				boolean isDbClassLoadDataTypeMappingSet = false;
  				for (Pair<Long, IARPackage> referencedId : referencedIds) {
  					long id = referencedId.getFirst();
  					
  					IDataTypeMappingSet other = (IDataTypeMappingSet)cache.getEntity(dbGetType(), id);
  					if (other == null && !isDbClassLoadDataTypeMappingSet) {
  						dbClassLoadDataTypeMappingSet(m_tresosDB, false);
  						isDbClassLoadDataTypeMappingSet = true;
  						other = (IDataTypeMappingSet)cache.getEntity(dbGetType(), id);
  					}
  
  					if (other instanceof DataTypeMappingSet) {
    					((DataTypeMappingSet)other).m_aRPackage = referencedId.getLast();
  					}
  				}
  
  				cache.setLoaded(dbGetType(), 2);
  				
  				clearShortNameCache();
  			} catch (TresosDBException e) {
  				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
  			}
  		}
		}
	}

	/**
	 * Passes the parent link on with the given save mode only when a package is set and this
	 * entity has a row.
	 */
	protected void dbSaveARPackage(int ref) throws TresosDBException {
  	if (dbIsPersistent()) {
  		if (m_aRPackage != null) {
    		dbSetARPackage(m_aRPackage, ref);
  		}
  	}
	}
	
	/**
	 * Lists the types that may own this entity.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList((Class<? extends IEntity>)IARPackage.class, IAUTOSAR.class);
	}
	
	/**
	 * The package is the only parent looked up here, so an entity without one has no parent and
	 * counts as a root in the checks of this class.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getARPackage();
		if (parent != null)
			return parent;
		return null;
	}
	
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
			
	@Override
	public IClassEntity newInstance() {
		return new DataTypeMappingSet();
	}
	
	/**
	 * @param entity a child entity of this entity
	 * @return the child name of the entity or null if not applicable
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// Only direct children of this entity get a name; a map owned by another set gives null.
		if (entity instanceof IDataTypeMap && entity.modelGetParent() == this) {
  		return "dataTypeMap";
  	}
  	if (entity instanceof IModeRequestTypeMap && entity.modelGetParent() == this) {
  		return "modeRequestTypeMap";
  	}
		return null;
	}
			
	public boolean modelAcceptsChilds() {
		return true;
	}
			
	/**
	 * Built on first use and shared by all instances as a read-only list.
	 */
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[]{"dataTypeMap", "modeRequestTypeMap"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getDataTypeMaps_());
		results.addAll(getModeRequestTypeMaps_());
		return results;
	}

	/**
	 * An unknown child name throws TresosDBException with CODE_INVALID_TYPE instead of returning
	 * an empty list.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
  		case "dataTypeMap":
    		results.addAll(getDataTypeMaps_());
    		break;
  		case "modeRequestTypeMap":
    		results.addAll(getModeRequestTypeMaps_());
    		break;
  		default:
  			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}
		
	/**
	 * Generic entry point that checks the child's type for the given name and then delegates to
	 * the typed add method with all its checks.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "dataTypeMap":
  		if (!(child instanceof IDataTypeMap)) {
  			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataTypeMap.class.getSimpleName());
  		}
  		addDataTypeMap((IDataTypeMap) child);
			break;
		case "modeRequestTypeMap":
  		if (!(child instanceof IModeRequestTypeMap)) {
  			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeRequestTypeMap.class.getSimpleName());
  		}
  		addModeRequestTypeMap((IModeRequestTypeMap) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
		
	/**
	 * Checks the child's type and then delegates to the typed remove method, which also clears the
	 * database link.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "dataTypeMap":
  		if (!(child instanceof IDataTypeMap)) {
  			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataTypeMap.class.getSimpleName());
  		}
  		removeDataTypeMap((IDataTypeMap) child);
			break;
		case "modeRequestTypeMap":
  		if (!(child instanceof IModeRequestTypeMap)) {
  			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeRequestTypeMap.class.getSimpleName());
  		}
  		removeModeRequestTypeMap((IModeRequestTypeMap) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
		
	/**
	 * Both child kinds are collections, so false is returned for each known name.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
  	case "dataTypeMap":
    	return false;
  	case "modeRequestTypeMap":
    	return false;
  	default:
  		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
			
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
  	case "dataTypeMap":
    	return false;
  	case "modeRequestTypeMap":
    	return false;
  	default:
  		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
		
	/**
	 * Both child collections are unordered sets.
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
  	case "dataTypeMap":
    	return false;
  	case "modeRequestTypeMap":
    	return false;
  	default:
  		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
		
	/**
	 * Maps a child name to the interface its members must implement, as used by the type checks in
	 * modelAddChild.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
  	case "dataTypeMap":
    	return IDataTypeMap.class;
  	case "modeRequestTypeMap":
    	return IModeRequestTypeMap.class;
  	default:
  		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
		
	/**
	 * The entity has no association references, so every name-based reference method below throws
	 * for any name.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
		
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
  		default:
  			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
		
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
  		default:
  			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
		
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
  	default:
  		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	}
		
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
  			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
		
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
  		default:
  			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
			
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
  		default:
  			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
			
	private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
  		default:
  			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
		
	/**
	 * The three single attributes, in the same order as the columns that dbLoad and dbSave use.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[]{"category", "uuid", "shortName"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
  		case "category":
    			if (isCategoryValid())
        		results.add(getCategory());
    			break;
  		case "uuid":
    			if (isUuidValid())
        		results.add(getUuid());
    			break;
  		case "shortName":
    			if (isShortNameValid())
        		results.add(getShortName());
    			break;
  		default:
  			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	/**
	 * Skips invalid attributes, so positions in the list do not always line up with
	 * modelGetAttributeNames.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value) {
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
			
	@Override
	public void modelRemoveAttribute(String name, Object value) {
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
			
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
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
			
	public Class<?> modelGetAttributeType(String name) {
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
			
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
		
  		((AbstractVerifier)verifier).verifyDataTypeMappingSet(this, status);
  		
  		if (recursive) {
    		for (IDataTypeMap child : getDataTypeMaps_()) {
    			child.verify(verifier, true, status);
  		  }
    		for (IModeRequestTypeMap child : getModeRequestTypeMaps_()) {
    			child.verify(verifier, true, status);
  		  }
  		}
		}
		else if (verifier == null) {
			if (status != null) {
	  		status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.DataTypeMappingSet"));
			}
		}
		else {
			if (status != null) {
  			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.DataTypeMappingSet"));
			}
		}
	}

	/**
	 * Definitions are looked up by the factory's model type and this entity's name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataTypeMappingSet");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataTypeMappingSet", attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {
    if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
      return;
    }
    
		if (!m_dbLoop) {
      IEntity parent = (IEntity)getARPackage();
      if (parent != null) {
				if (!(parent instanceof ARPackage)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
      	}
      	synchronized(parent) {
    			((ARPackage) parent).renameDataTypeMappingSet(this, shortName);
    			super.setShortName(shortName);
      	}
      	return;
      }
		}

		super.setShortName(shortName);
	}
}
