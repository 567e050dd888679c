/*
 * Persists one rate-limitation filter, holding a time interval and a maximum event count, as a row
 * in the shared AbstractSecurityIdsmInstanceFilter table, and exposes it through a generic model
 * interface. Static dbClassLoad methods run a query, turn each row into a cached instance and can
 * then load referenced data. dbLoad fills one instance from a row, and dbSave inserts or updates
 * that row inside a transaction, which it opens only when none is active. Each of the two own
 * setters writes the whole row at once for a persistent entity, and the m_dbLoop flag turns those
 * writes off while loading. The parent IdsmProperties is loaded lazily and kept in step with the
 * parent's own filter list.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmProperties;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmRateLimitation;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
 * Holds two own attributes besides the inherited category, uuid and shortName, and has no children
 * or association references of its own; its only parent link is to an IdsmProperties.
 */
public class IdsmRateLimitation extends AbstractSecurityIdsmInstanceFilter implements IPersistentEntity, IIdentifiableClassEntity, IIdsmRateLimitation, IConstants, IModelElementNames
{
	/**
	 * Validity bits for the two own attributes: 0x1 for timeInterval, 0x2 for maxEventsInInterval.
	 * Starting from 0, setting both gives 3; marking timeInterval invalid then gives 3 & ~1 = 2.
	 */
	private long m_validMask = 0;

	/**
	 * Used by newInstance; the object gets a fresh random UUID and belongs to no database until it
	 * is saved.
	 */
	protected IdsmRateLimitation() {
		this.setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects an empty short name through Assert before storing it.
	 */
	public IdsmRateLimitation(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		this.setUuid(UUID.randomUUID().toString());
	}

	public Class<? extends IEntity> getClassType(){
		return IIdsmRateLimitation.class;
	}

	/**
	 * Written into the type column on every insert and update, and compared with it in dbLoad, so
	 * this class loads a row only when the two match exactly.
	 */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(IdsmRateLimitation.class);
/**
 * Meaningful only while bit 0x1 of m_validMask is set; the getter returns the raw value, which is
 * 0.0 before the first set.
 */
protected double m_timeInterval;
/**
 * Follows the same rule with bit 0x2.
 */
protected long m_maxEventsInInterval;

/**
 * Reflective entry point for dbClassLoadCreateClassIdsmRateLimitation when no attribute list is
 * given; dbLoad() then runs its own query for this id.
 */
@Deprecated
public IdsmRateLimitation(TresosDB tresosDB, long id){
	m_tresosDB = tresosDB;
	m_dbId = id;
	dbLoad();
}

/**
 * Reflective entry point for a caller that already holds a row positioned on this entity;
 * attributes give the order of the columns after the id and type columns.
 */
@Deprecated
public IdsmRateLimitation(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
	m_tresosDB = tresosDB;
	m_dbId = id;
	dbLoad(result, attributes);
}

public void dbSetTresosDB(TresosDB tresosDB)
{
	// Skips the inherited handling when the database is unchanged, which also makes the call after
	// dbDelete, where m_tresosDB is already null, a no-op.
	if(m_tresosDB == tresosDB) return;
	super.dbSetTresosDB(tresosDB);
}



	/**
	 * Loads every IdsmRateLimitation in the database. The ID query is first looked up by name on
	 * the accessor and is created only when that lookup gives null. Rows whose type is not an
	 * IIdsmRateLimitation are dropped later by dbClassLoadCreateClassIdsmRateLimitation.
	 */
	static public LinkedHashSet <IIdsmRateLimitation> dbClassLoadIdsmRateLimitation(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("IdsmRateLimitation_selectIds");
		if(selectIds == null) {
			selectIds = accessor.createPreparedStatement(
				"IdsmRateLimitation_selectIds", 
				accessor.createSelectIds(
					"AbstractSecurityIdsmInstanceFilter", 
					"ID",
					"AbstractSecurityIdsmInstanceFilter_Type",
					null)
			);
		}
		return dbClassLoadIdsmRateLimitation(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single entity by database id. Unlike the other loaders, it creates its statement on
	 * every call. A failure while binding the id is queued and gives null, as does an id with no
	 * matching row.
	 */
	static public IIdsmRateLimitation dbClassLoadIdsmRateLimitation(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"IdsmRateLimitation_selectClassById",
			accessor.createSelectRowById(
				"AbstractSecurityIdsmInstanceFilter", 
				"ID",
				"AbstractSecurityIdsmInstanceFilter_Type",
				null)
		);
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet <IIdsmRateLimitation> loadedClasses = dbClassLoadIdsmRateLimitation(tresosDB, selectClassById, null, recurse);
		// Takes the first entity of the set, so with one row per id the result is that row's
		// entity or null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	static public LinkedHashSet <IIdsmRateLimitation> dbClassLoadIdsmRateLimitation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdsmRateLimitation(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement under the accessor's lock, builds or reuses one cached entity per row,
	 * and keeps insertion order in a LinkedHashSet, so an entity reached twice appears once. Query
	 * failures are queued as FAILED_SELECT, and the method then returns the entities gathered so
	 * far, possibly none.
	 */
	static public LinkedHashSet <IIdsmRateLimitation> dbClassLoadIdsmRateLimitation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIdsmRateLimitation>> referingIds){
		LinkedHashSet <IIdsmRateLimitation> classes = new LinkedHashSet <IIdsmRateLimitation>();
		
	      try {
	    	  DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	    	  
	    	  synchronized (accessor) {

	    		  ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e1) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
					return classes;
				}
				if(result == null){
					return classes;
				}
				// When the caller wants referring ids, the last column of each row holds that id;
				// with 8 columns, result.getLong(8) is read for every row.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
			
	    		  while (result.next()) {
	    			  IIdsmRateLimitation o = dbClassLoadCreateClassIdsmRateLimitation(tresosDB, result, attributes);
	    			  // Rows of an unrelated type come back as null and are skipped.
	    			  if(o == null) continue;
	    			  classes.add(o);
	    			  if(referingIds != null) referingIds.add(new Pair <Long, IIdsmRateLimitation> (new Long(result.getLong(columns)), o));
	    		  }
	    	  
				  result.close();
			  }
	    	  // Referenced data is loaded only after the lock block ends, one entity at a time.
	    	  if(recurse) {
	    		  for(IIdsmRateLimitation o : classes){
	    			  ((IPersistentEntity)o).dbLoadReferenced();
	    		  }
	    	  }
        } catch (SQLException e) {
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

		return classes;		
	}

	static public LinkedHashMap <String, IIdsmRateLimitation> dbClassLoadIdentifiableIdsmRateLimitation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableIdsmRateLimitation(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Follows the same flow as dbClassLoadIdsmRateLimitation but keys entities by short name. If
	 * two rows share a short name, the later entity replaces the earlier one, and the key keeps
	 * its first position in the map.
	 */
	static public LinkedHashMap <String, IIdsmRateLimitation> dbClassLoadIdentifiableIdsmRateLimitation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIdsmRateLimitation>> referingIds){
		LinkedHashMap <String, IIdsmRateLimitation> classes = new LinkedHashMap <String, IIdsmRateLimitation>();
		
	      try {
	    	  DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	    	  
	    	  synchronized (accessor) {

	    		  ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e1) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
					return classes;
				}
				if(result == null){
					return classes;
				}
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
			
	    		  while (result.next()) {
	    			  IIdsmRateLimitation o = dbClassLoadCreateClassIdsmRateLimitation(tresosDB, result, attributes);
	    			  if(o == null) continue;
	    			  classes.put(o.getShortName(), o);
	    			  if(referingIds != null) referingIds.add(new Pair <Long, IIdsmRateLimitation> (new Long(result.getLong(columns)), o));
	    		  }
	    	  
				  result.close();
			  }
	    	  if(recurse) {
	    		  for(IIdsmRateLimitation o : classes.values()){
	    			  ((IPersistentEntity)o).dbLoadReferenced();
	    		  }
	    	  }
        } catch (SQLException e) {
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

		return classes;		
	}

		/**
		 * Expects column 1 to hold the id and column 2 the type name. The entity cache is checked
		 * first, so each id maps to one object. On a miss the concrete class is built reflectively
		 * and then cached: the two-argument constructor queries again, while the four-argument one
		 * reads the current row. Any reflection or constructor failure becomes an
		 * IllegalStateException.
		 */
		private static IIdsmRateLimitation dbClassLoadCreateClassIdsmRateLimitation(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException{
		 try {
			 long id = result.getLong(1);
		
			 DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
			 String discriminator = result.getString(2);
			 Class<?> type = tresosDB.getFactory().getClass(discriminator);
			 // A type unknown to the factory or outside IIdsmRateLimitation yields null, which the
			 // callers skip.
			 if (type == null || !IIdsmRateLimitation.class.isAssignableFrom(type)){
				 return null;
			 }
		
			IIdsmRateLimitation o = (IIdsmRateLimitation)accessor.getPersistentEntityCache().getEntity(AbstractSecurityIdsmInstanceFilter.class, id);
			if (o == null) {
				try {
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IIdsmRateLimitation) c.newInstance(tresosDB, id);
					}else{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IIdsmRateLimitation) c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	/**
	 * Reloads this entity's single attributes with a query of its own.
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Throws unless a valid id and database are set. With a result and an attribute list, the
	 * current row is read as it is; if either is missing, a fixed five-attribute query is run and
	 * moved to its first row. Returns false when no row exists, the type column does not match or
	 * SQL fails; errors are queued on the database.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
	
			boolean ownQuery = false;
		
			// Columns can only be mapped with both a row and its attribute order, so a missing one
			// forces a fresh query.
			if (result == null || attributes == null) {
				ownQuery = true;
		
				PreparedStatement stmnt = accessor.getPreparedStatement( "IdsmRateLimitation_selectClassSingleAttributes" ); 
				String [] attrs = new String [] { 
					"category",
					"uuid",
					"shortName",
					"timeInterval",
					"maxEventsInInterval"
				};
			
				try {
					if(stmnt == null)  {
						stmnt = accessor.createPreparedStatement(
							"IdsmRateLimitation_selectClassSingleAttributes",
							accessor.createSelectRowById(
								"AbstractSecurityIdsmInstanceFilter",
								"ID",
								"AbstractSecurityIdsmInstanceFilter_Type",
								attrs)
						);
					}
					// Must match attrs, since the column positions below are found by searching
					// this list.
					attributes = Arrays.asList(attrs);
		            stmnt.setLong(1, m_dbId);
		            result = accessor.executeQuery(stmnt);
		            // next() puts the cursor on the only row; a caller-supplied result must
		            // already stand on its row.
		            if (result == null || !result.next()) {
		            	return false;
		            }
	            } catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	            	return false;
	            }
	            catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	            	return false;
	            }
            }
	
	        try {
		        String discriminator = result.getString(2);
		        // A row written by another class carries a different type name and is refused here
		        // with INVALID_TYPE.
		        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
		        	m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
		        	return false;
		        }
	        } catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		      	return false;
            }
        
	        try {
	        	// While this flag is set, the setters' dbSave calls return at once, so loading
	        	// values does not write them back.
	        	m_dbLoop = true;
		        
				// Column 1 is the id and column 2 the type, so attribute i of the list sits in
				// column i + 3: category at index 0 is column 3, and maxEventsInInterval at index
				// 4 is column 7.
				int idx = attributes.indexOf("category") + 3;
				// The test uses the column's SQL type from the metadata; only a column typed NULL
				// marks the attribute invalid.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
					idx = attributes.indexOf("timeInterval") + 3;
					if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTimeInterval(result.getDouble(idx));
					} else {
				    	setTimeIntervalInvalid();
					}															
					idx = attributes.indexOf("maxEventsInInterval") + 3;
					if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMaxEventsInInterval(result.getLong(idx));
					} else {
				    	setMaxEventsInIntervalInvalid();
					}															

	            // A caller-supplied result stays open for the caller's own loop.
	            if (ownQuery) {
	            	result.close();
	            }

	        } catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	        	return false;
            }
            finally {
            	// Reset in finally so that later setter calls save again, even after an SQL
            	// failure.
            	m_dbLoop = false;
            }
	        // Reached only after a successful load, since every failure path above returns first.
	        m_customAttributes = null;
	        return true;
		}
	}
		
	/**
	 * The only reference loaded for this type is the parent IdsmProperties.
	 */
	public void dbLoadReferenced() throws TresosDBException {
				dbLoadIdsmProperties(false);

	}
	
	/**
	 * A transient entity is not written here; setters call this method, so on a transient entity
	 * they change memory only until a save with a database.
	 */
	public void dbSave() throws TresosDBException {
		if(m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave((TresosDB)null, DB_SAVE_BOTH);
	}
	
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Writes this entity's row and, depending on the refs bits, its parent link, and returns at
	 * once while loading. A given database replaces m_tresosDB and null keeps it. The parent, if
	 * any, must live in that same database. The row's id is assigned on insert.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

		// Guards against writes triggered by setters during dbLoad.
		if(m_dbLoop) return;
		// An object that already has a row may belong to one database only.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// Bit 1 selects the single attributes and bit 2 the references. refs == DB_SAVE_ASSOCIATIONS saves references
		// only and needs a persistent entity; 3 saves both.
		if((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// A persistent entity handed a TresosDB is already stored there, so only a references-only
		// save (refs == DB_SAVE_ASSOCIATIONS) goes on. dbSave() passes null, so it takes the update branch instead.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		
		if(tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) modelGetParent();
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins an open transaction if there is one; begin, commit and rollback are done only when
		// this call opened the transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try{
			if(!hasTransaction) accessor.beginTransaction();
		
			// A references-only save writes no row, only the parent link.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (this.m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
			
					dbSaveIdsmProperties(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// No id yet means no row, so the row is inserted; otherwise the existing row is
				// updated.
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes
						= accessor.getPreparedStatement("IdsmRateLimitation_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						insertSingleAttributes =
							accessor.createPreparedStatement(
								"IdsmRateLimitation_insertSingleAttributes",
								accessor.createInsertRow(
									"AbstractSecurityIdsmInstanceFilter",
									"AbstractSecurityIdsmInstanceFilter_Type",
									new String [] { 
										"category",
										"uuid",
										"shortName",
										"timeInterval",
										"maxEventsInInterval"
									}
								)
						);
						
						// Parameter 1 is the type column, and parameters 2 to 6 follow the column
						// list above; an invalid attribute is stored as SQL NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if(isCategoryValid()){
							insertSingleAttributes.setString(2, getCategory());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if(isUuidValid()){
							insertSingleAttributes.setString(3, getUuid());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if(isShortNameValid()){
							insertSingleAttributes.setString(4, getShortName());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if(isTimeIntervalValid()){
							insertSingleAttributes.setDouble(5, getTimeInterval());
						} else {
							insertSingleAttributes.setNull(5, Types.DOUBLE);
						}
						if(isMaxEventsInIntervalValid()){
							insertSingleAttributes.setLong(6, getMaxEventsInInterval());
						} else {
							insertSingleAttributes.setNull(6, Types.INTEGER);
						}
					
						// Anything other than one inserted row is queued as an error. If this call
						// opened the transaction, the early return leaves it to the rollback in
						// finally.
						if(accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
							return;
						}
						// The new row's id makes the entity persistent, and the steps below need
						// it.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}	

						// Custom attributes are saved once the id exists.
						dbSaveCustomAttributes();
				
					// Cached so that later loads of this id return this object.
					accessor.getPersistentEntityCache().addEntity(this);
					
					// The parent link is saved only when the association bit of refs is set.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
			
					dbSaveIdsmProperties(DB_SAVE_ASSOCIATIONS);
				
				}
				else
				{
					PreparedStatement updateSingleAttributes
						= accessor.getPreparedStatement("IdsmRateLimitation_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						updateSingleAttributes =
							accessor.createPreparedStatement(
								"IdsmRateLimitation_updateSingleAttributes",
								accessor.createUpdateRow(
									"AbstractSecurityIdsmInstanceFilter",
									"ID",
									"AbstractSecurityIdsmInstanceFilter_Type",
									new String [] { 
										"category",
										"uuid",
										"shortName",
										"timeInterval",
										"maxEventsInInterval"
									}
								)
						);
						// Binds the same values as the insert; parameter 7 is the id in the WHERE
						// part.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if(isCategoryValid()){
							updateSingleAttributes.setString(2, getCategory());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if(isUuidValid()){
							updateSingleAttributes.setString(3, getUuid());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if(isShortNameValid()){
							updateSingleAttributes.setString(4, getShortName());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if(isTimeIntervalValid()){
							updateSingleAttributes.setDouble(5, getTimeInterval());
						} else {
							updateSingleAttributes.setNull(5, Types.DOUBLE);
						}
						if(isMaxEventsInIntervalValid()){
							updateSingleAttributes.setLong(6, getMaxEventsInInterval());
						} else {
							updateSingleAttributes.setNull(6, Types.INTEGER);
						}
					
						updateSingleAttributes.setLong(7, m_dbId);
					
						// Zero rows, for example when the row was deleted in the meantime, counts
						// as failure.
						if(accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "AbstractSecurityIdsmInstanceFilter"));
							return;
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}	
				}
			}
			
			// Commits only a transaction that this call started.
			if(!hasTransaction) accessor.commitTransaction();
		}
		catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// A transaction still open here means the commit was not reached, through an early
			// return or an exception, so the work is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Transient entities are ignored. The parent link is dropped first, then the custom attributes
	 * and the row are removed, and finally the object is taken out of the cache and made transient
	 * with id -1.
	 */
	public void dbDelete() throws TresosDBException {
		if(!dbIsPersistent()) return;
		
			// When a parent was set, setIdsmProperties(null) detaches from it and calls dbDelete
			// again through dbUnsetIdsmProperties. That inner call finds the parent already null,
			// so it goes on to delete the row.
			unsetAllIdsmProperties();
		
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) return;
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		
		boolean hasTransaction = accessor.hasTransaction();
		try{
			if(!hasTransaction) accessor.beginTransaction();
	
			try{
	
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("IdsmRateLimitation_removeSingleAttributes");
	
				if(removeSingleAttributes == null) {
					removeSingleAttributes =
						accessor.createPreparedStatement(
							"IdsmRateLimitation_removeSingleAttributes", 
							accessor.deleteRowById("AbstractSecurityIdsmInstanceFilter", "ID"));
				}
			
				removeSingleAttributes.setLong(1, m_dbId);
				// A failure of this statement is queued, and the transaction is still committed
				// below.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				
			}	
			if(!hasTransaction) accessor.commitTransaction();
		}
		catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
		if (!hasTransaction && accessor.hasTransaction()) {
			accessor.rollbackTransaction();
			}
		}

		// These steps run after either outcome of the delete statement, so the object ends
		// detached in memory.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * The owning IdsmProperties, filled lazily by dbLoadIdsmProperties; null means there is no
	 * parent.
	 */
	private IIdsmProperties m_idsmProperties = null;
	
	/**
	 * Marks the value valid and, for a persistent entity outside loading, rewrites the whole row
	 * at once.
	 */
	public synchronized void setTimeInterval(double timeInterval) throws TresosDBException {
				m_timeInterval = timeInterval;
				m_validMask |= 0x1;
				dbSave();
	}
			
	public synchronized double getTimeInterval() {
				return m_timeInterval;
	}
	
	/**
	 * Throws, instead of returning the raw default, when the value was never set or was marked
	 * invalid.
	 */
	public synchronized double getValidTimeInterval() throws TresosDBException {
				if(!isTimeIntervalValid()) {
					throw newInvalidQueryException("TimeInterval");
				}
				return getTimeInterval();
	}																							
	
	public synchronized boolean isTimeIntervalValid() {
    	return (m_validMask & 0x1) == 0x1;
	}

	public synchronized boolean isTimeIntervalOptional() {
			return false;
	}
	
	/**
	 * Clears only bit 0x1; the double stays in the field, but the next save stores NULL in its
	 * column.
	 */
	public synchronized void setTimeIntervalInvalid() throws TresosDBException {
		m_validMask &= ~0x1;
			dbSave();
	}
			
	/**
	 * Sets bit 0x2 and saves in the same way as setTimeInterval.
	 */
	public synchronized void setMaxEventsInInterval(long maxEventsInInterval) throws TresosDBException {
				m_maxEventsInInterval = maxEventsInInterval;
				m_validMask |= 0x2;
				dbSave();
	}
			
	public synchronized long getMaxEventsInInterval() {
				return m_maxEventsInInterval;
	}
	
	public synchronized long getValidMaxEventsInInterval() throws TresosDBException {
				if(!isMaxEventsInIntervalValid()) {
					throw newInvalidQueryException("MaxEventsInInterval");
				}
				return getMaxEventsInInterval();
	}																							
	
	public synchronized boolean isMaxEventsInIntervalValid() {
    	return (m_validMask & 0x2) == 0x2;
	}

	public synchronized boolean isMaxEventsInIntervalOptional() {
			return false;
	}
	
	/**
	 * Clears bit 0x2, so the row then gets NULL in that column.
	 */
	public synchronized void setMaxEventsInIntervalInvalid() throws TresosDBException {
		m_validMask &= ~0x2;
			dbSave();
	}
			
	
	protected void setIdsmProperties_(IIdsmProperties idsmProperties)
	{
		this.setIdsmProperties(idsmProperties);
	}
	
	/**
	 * Loads the link first; the cast assumes the parent is the IdsmProperties class of this
	 * package.
	 */
	protected IdsmProperties getIdsmProperties_()
	{
		dbLoadIdsmProperties(false);
		return (IdsmProperties)m_idsmProperties;
	}
	
	/**
	 * Loads the current parent first, so that the comparison and the detach from the old parent
	 * see the stored state. Setting the same parent again does nothing, and validation runs before
	 * any change.
	 */
	public void setIdsmProperties(IIdsmProperties idsmProperties) throws TresosDBException
	{
		dbLoadIdsmProperties(false);
		
		if (m_idsmProperties == idsmProperties) return;

		
		checkSetIdsmProperties(idsmProperties);	
		nonRecursiveSetIdsmProperties(idsmProperties);
	}

	/**
	 * Updates both sides of the link without validation, and the old parent drops this filter from
	 * its list. A null parent deletes this entity from the database and detaches it. A new parent
	 * adds the entity to its list, and this entity takes the parent's database.
	 */
	public void nonRecursiveSetIdsmProperties(IIdsmProperties idsmProperties) throws TresosDBException
	{
		dbLoadIdsmProperties(false);
		
		if (m_idsmProperties == idsmProperties) return;

		IIdsmProperties old = m_idsmProperties;

		if (old instanceof IdsmProperties)
		{
			((IdsmProperties)old).nonRecursiveRemoveRateLimitationFilter(this); 
		}

		if (idsmProperties == null)
		{
			m_idsmProperties = null;
			dbUnsetIdsmProperties(old);
			dbSetTresosDB(null);
		}
				
		m_idsmProperties = idsmProperties;
		
		if (m_idsmProperties != null)
		{
			if (m_idsmProperties instanceof IdsmProperties)
			{
				((IdsmProperties)m_idsmProperties).nonRecursiveAddRateLimitationFilter(this);
			}
						
			// The child follows the parent's database.
			dbSetTresosDB(m_idsmProperties.dbGetTresosDB());
			dbSetIdsmProperties(m_idsmProperties);
		}
	}
	
	/**
	 * Null always passes. An entity that is in a database but has no parent counts as a root and
	 * may not get one. When both sides are in databases, they must be in the same one; a side with
	 * no database passes.
	 */
	private void checkSetIdsmProperties(IIdsmProperties idsmProperties) throws TresosDBException
	{
		if (idsmProperties == null)
			return;
					
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if(dbGetTresosDB() != null && idsmProperties.dbGetTresosDB() != null
				&& !(dbGetTresosDB() == idsmProperties.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * The parent is the only link to clear.
	 */
	protected void unsetAllIdsmProperties() throws TresosDBException
	{
		setIdsmProperties(null);
	}
	
	@Override
	public IIdsmProperties getIdsmProperties() throws TresosDBException
	{
		dbLoadIdsmProperties(false);
		return m_idsmProperties;
	}
	
	/**
	 * Throws when no parent is set, after loading the link.
	 */
	@Override
	public IIdsmProperties getValidIdsmProperties() throws TresosDBException
	{
		if(!isIdsmPropertiesValid()){
			throw newInvalidQueryException("IdsmProperties");
		}
		return getIdsmProperties();
	}
	
	/**
	 * Validity here means a parent exists, so this check may query the database.
	 */
	@Override
	public boolean isIdsmPropertiesValid() throws TresosDBException
	{
		return getIdsmProperties() != null;
	}
	
	@Override
	public boolean isIdsmPropertiesOptional()
	{
		return true;
	}
	
	private void dbSetIdsmProperties(IIdsmProperties idsmProperties) throws TresosDBException 
	{
		dbSetIdsmProperties(idsmProperties, DB_SAVE_BOTH);
	}
	
	private void dbSetIdsmProperties(IIdsmProperties idsmProperties, int ref) throws TresosDBException
	{
		// nothing to save here
	}
	
	/**
	 * Losing the parent deletes this entity from the database.
	 */
	private void dbUnsetIdsmProperties(IIdsmProperties idsmProperties)
	{
		dbDelete();
	}
	
	/**
	 * Loads the parent links for all IdsmRateLimitation entities at once, and a per-type flag in
	 * the cache makes the query run once unless recurse is set. The join returns each parent with
	 * the id of the filter it points to in its last column. Each such filter, loaded on demand,
	 * gets the parent written straight into its field.
	 */
	protected void dbLoadIdsmProperties(boolean recurse)
	{
		if(!dbIsPersistent()) return;
			
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor)
		{
			// The flag is per type, not per entity, so one load covers every instance.
			if(!recurse && cache.isLoaded(dbGetType(), 0)) return;
		
			List<String> dbLoadAttributesIdsmProperties = Arrays.asList(
				"category",
				"uuid",
				"shortName"
		);

			PreparedStatement query = accessor.getPreparedStatement("IdsmRateLimitation_dbLoadIdsmProperties");

		try {
			if(query == null) {
				query =
				accessor.createPreparedStatement(
						"IdsmRateLimitation_dbLoadIdsmProperties", 
						accessor.createSelectIdsFromJoin( 
							"IdsCommonElement", 
							"ID", 
							"IdsCommonElement_Type", 
							"AbstractSecurityIdsmInstanceFilter", 
							"ID", 
							"IdsmProperties_RateLimitationFilter_ID",
							dbLoadAttributesIdsmProperties.toArray(new String [dbLoadAttributesIdsmProperties.size()])));
			}
				
			List<Pair <Long, IIdsmProperties>> referencedIds = new ArrayList <Pair <Long, IIdsmProperties>> ();
			
			IdsmProperties.dbClassLoadIdsmProperties(m_tresosDB, query, dbLoadAttributesIdsmProperties, recurse, referencedIds);
			
			// Cleared so that this entity ends with null when no row names it.
			m_idsmProperties = null;
			boolean isDbClassLoadIdsmRateLimitation = false;
			
			for (Pair <Long, IIdsmProperties> referencedId : referencedIds)
			{
				long id = referencedId.getFirst();

				IIdsmRateLimitation other = (IIdsmRateLimitation) cache.getEntity(dbGetType(), id);
				// The first cache miss loads all IdsmRateLimitation rows once; later misses are
				// not retried, and ids still missing are skipped.
				if (other == null && !isDbClassLoadIdsmRateLimitation) 
				{
					boolean recurseToSelfReference = false;

					dbClassLoadIdsmRateLimitation(m_tresosDB, recurseToSelfReference);
					isDbClassLoadIdsmRateLimitation = true;
					other = (IIdsmRateLimitation) cache.getEntity(dbGetType(), id);
				}
               
				// The field is set directly, so no save, rename or list update runs.
				if (other instanceof IdsmRateLimitation)
				{
					((IdsmRateLimitation)other).m_idsmProperties = referencedId.getLast();
				}
			}
			
			// Marked loaded only after success; a TresosDBException skips this line, so the next
			// call tries again.
			cache.setLoaded(dbGetType(), 0);
		
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} 		
		}
	}
	
	/**
	 * Hands the current parent to dbSetIdsmProperties; with no parent there is nothing to save.
	 */
	protected void dbSaveIdsmProperties(int ref) throws TresosDBException
	{
	if(!dbIsPersistent()) return;
		
		if(m_idsmProperties != null) {
			dbSetIdsmProperties(m_idsmProperties, ref);
		}
	}
	

/**
 * Types under which this entity may appear in a model; modelGetParent only ever reports an
 * IdsmProperties.
 */
public static List<Class<? extends IEntity>> getParentTypes() { 
return Arrays.asList(IARPackage.class,IAUTOSAR.class,IIdsmProperties.class);
}

	@Override
	public IClassEntity modelGetParent() {
		// May load the parent link from the database.
		IClassEntity parent = (IClassEntity)getIdsmProperties();
		if (parent != null)
		{
			return parent;
		}
		return null;
	}
	
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	/**
	 * Creates a transient object with a fresh UUID and none of the own attributes valid.
	 */
	@Override
	public IClassEntity newInstance() {
		return new IdsmRateLimitation();
	}
    
    @Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	/**
	 * This entity has no children, so every child query below returns an empty list and every
	 * name-based child operation throws.
	 */
	public boolean modelAcceptsChilds()
	{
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
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
	    return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// No cases exist, so every name is unknown.
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * This entity has no association references, so the name-based reference operations throw.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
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

	/**
	 * Built on first use by modelGetAttributeNames and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;
    public Class<?>  modelGetReferenceType(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// Built lazily and wrapped read-only so that callers cannot change it.
		if(s_modelAttributeNames == null ){
			List<String> modelAttributeNames = Arrays.asList(
				"category",
				"uuid",
				"shortName",
				"timeInterval",
				"maxEventsInInterval"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns a list of zero or one element: empty when the attribute is invalid, otherwise its
	 * value, with numbers boxed as Double or Long. Unknown names throw.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();

		switch (name)
		{
			case "category":
				if(isCategoryValid()){
					results.add(getCategory());
				}
					break;
			case "uuid":
				if(isUuidValid()){
					results.add(getUuid());
				}
					break;
			case "shortName":
				if(isShortNameValid()){
					results.add(getShortName());
				}
					break;
				case "timeInterval":
					if(isTimeIntervalValid()){
				results.add(getTimeInterval());
					}																															
					break;								
				case "maxEventsInInterval":
					if(isMaxEventsInIntervalValid()){
				results.add(getMaxEventsInInterval());
					}																															
					break;							
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Invalid attributes are left out rather than kept as gaps, so positions are not fixed: with
	 * category invalid, uuid comes first.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();

			if(isCategoryValid()){
		results.add(getCategory());
			}
			if(isUuidValid()){
		results.add(getUuid());
			}
			if(isShortNameValid()){
		results.add(getShortName());
			}
				if(isTimeIntervalValid()){
		results.add(getTimeInterval());
				}		
				if(isMaxEventsInIntervalValid()){
		results.add(getMaxEventsInInterval());
				}		
		return results;
	}

	/**
	 * The value must have the boxed type that matches the attribute. A null timeInterval or
	 * maxEventsInInterval fails on unboxing, and an Integer for maxEventsInInterval fails the
	 * cast. Each value goes through the normal setter, so a persistent entity is saved.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name)
		{
			case "category":
				setCategory((String) value);
				break;
			case "uuid":
				setUuid((String) value);
				break;
			case "shortName":
				setShortName((String) value);
				break;
					case "timeInterval":
						setTimeInterval((Double) value);							
						break;					
					case "maxEventsInInterval":
						setMaxEventsInInterval((Long) value);							
						break;					
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; the attribute is only marked invalid.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name)
		{
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
					case "timeInterval":
						setTimeIntervalInvalid();							
						break;					
					case "maxEventsInInterval":
						setMaxEventsInIntervalInvalid();							
						break;					
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name)
		{
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
					case "timeInterval":
						return true;							
					case "maxEventsInInterval":
						return true;							
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

    /**
     * Numbers are reported as primitive classes, although modelGetAttribute returns them boxed.
     */
    public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
					case "timeInterval":
						return double.class;							
					case "maxEventsInInterval":
						return long.class;							
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

		/**
		 * Only an AbstractVerifier can check this type: it runs the inherited checks and then the
		 * type-specific one. A null or other verifier only adds a status, and nothing at all when
		 * status is null.
		 */
		@Override
		public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
		{
			if (verifier instanceof AbstractVerifier)
			{
				super.verify(verifier, recursive, status);
				((AbstractVerifier)verifier).verifyIdsmRateLimitation(this, status);
			}
			else if (verifier == null)
			{
				if (status != null) 
				{
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsmRateLimitation"));
				}
			}
			else
			{
				if (status != null)
				{
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsmRateLimitation"));
				}
			}

		}

	
	/**
	 * Looked up by the factory's model type and the fixed entity name, not by the runtime class.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IdsmRateLimitation");

	}
	
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IdsmRateLimitation", attributeName);
	}

	/**
	 * Equal names, null included, are a no-op. Outside loading, a parent is renamed first, and the
	 * parent's rename and the local change both happen under the parent's lock. Without a parent,
	 * or while loading, only the local name changes.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		if(m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) return;
		// while loading from the database the parent is not asked to rename
		if(!m_dbLoop)
		{
			IEntity parent = (IEntity)getIdsmProperties();
			if(parent != null)
			{
				if(parent instanceof IdsmProperties)
				{
					synchronized(parent)
					{
						((IdsmProperties)parent).renameRateLimitationFilter(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
				else
				{
					// Any other parent implementation is refused, since the rename cannot go
					// through it.
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + IdsmProperties.class.getSimpleName());
				}
			}
		}
		super.setShortName(shortName);
	}
}
