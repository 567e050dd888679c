/*
 * Persists and navigates a ModeSwitchedAckEvent model element stored as a row of the shared
 * SWC_RTEEvent table, told apart from other event kinds by its RTEEvent_Type discriminator column.
 * Static class loaders run a prepared query, map each row to a cached instance through the factory
 * and reflection, and can then pull in referenced elements. Instance methods load, insert, update
 * or delete the row inside a transaction they open only when none is active. The eventSource
 * reference to a mode switch point is held in memory, mirrored in a foreign-key column, loaded
 * lazily for all events at once and flagged once written. The remaining methods expose children,
 * references and attributes by name for a generic model layer, and each rejects unknown names with
 * a TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.ModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ModeSwitchedAckEvent extends lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent implements IPersistentEntity, IIdentifiableClassEntity, IModeSwitchedAckEvent, IConstants, IModelElementNames
{
	// * Constructor for each class

	/**
	 * Model Constructor.
	 * Creates a new instance with uninitialized attributes.
	 * The attributes must be set by calling the corresponding setter methods
	 * (using introspection).
	 */
	protected ModeSwitchedAckEvent(){
		// Each new instance gets a random UUID string, so an entity built by reflection before its
		// setters run already carries a uuid that dbSave can write.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * User constructor.
	 * Creates a new instance with its mandatory attributes set
	 */
	public ModeSwitchedAckEvent(String shortName) {
		// Assert is set for all mandatory attributes
		Assert.assertNotEmpty("shortName",shortName);
		// The short name is set before the uuid is generated; both are in place before the object
		// is returned.
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface rather than this implementation class, so callers comparing
	 * types see IModeSwitchedAckEvent.
	 */
	public Class<? extends IEntity> getClassType() {
		return IModeSwitchedAckEvent.class;
	}

	// other fields required by Persistable
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ModeSwitchedAckEvent.class);
	/**
	 * Loading constructor: it binds the database handle and row id, then calls dbLoad with no
	 * result set, which issues its own single-row query. The reflection loader uses it when no
	 * attribute list is given.
	 */
	@Deprecated
	public ModeSwitchedAckEvent(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	/**
	 * Variant for the reflection loader when the caller already holds a result set positioned on
	 * this row; dbLoad reads the listed attribute columns from it instead of querying again.
	 */
	@Deprecated
	public ModeSwitchedAckEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	public void dbSetTresosDB(TresosDB tresosDB) {
	    // Returns early when the handle is unchanged, so the superclass is involved only on a real
	    // switch.
	    if (m_tresosDB == tresosDB) {
            return;
        }
		super.dbSetTresosDB(tresosDB);
	}

	// * Database load/save methods for class statements
	public static LinkedHashSet<IModeSwitchedAckEvent> dbClassLoadModeSwitchedAckEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Prepared statements are cached in the accessor under a fixed name and built on first
		// use; later calls reuse the cached one. This query selects every SWC_RTEEvent row, and
		// rows of other event kinds are dropped later by the discriminator check.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ModeSwitchedAckEvent_selectIds");
		if(selectIds==null) {
			selectIds = accessor.createPreparedStatement("ModeSwitchedAckEvent_selectIds",
					accessor.createSelectIds("SWC_RTEEvent","ID","RTEEvent_Type",null));
		}
		return dbClassLoadModeSwitchedAckEvent(tresosDB,selectIds,null,recurse);
	}
	public static IModeSwitchedAckEvent dbClassLoadModeSwitchedAckEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This by-id statement is built afresh on each call; its single parameter is the row id.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ModeSwitchedAckEvent_selectClassById",
				accessor.createSelectRowById("SWC_RTEEvent", "ID", "RTEEvent_Type",null));
		try {
			selectClassById.setLong(1,id);
		}
		catch(SQLException e) {
			// A failure to bind the id is queued on the database as a select failure, and the
			// caller gets null rather than an exception.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IModeSwitchedAckEvent> loadedClasses = dbClassLoadModeSwitchedAckEvent(tresosDB,selectClassById,null,recurse);
		// The by-id query matches at most one instance; an empty or null set gives null.
		return loadedClasses!=null&&loadedClasses.size()>0?loadedClasses.iterator().next():null;
	}
	public static LinkedHashSet<IModeSwitchedAckEvent> dbClassLoadModeSwitchedAckEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadModeSwitchedAckEvent(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Runs the statement under the accessor's lock and turns each row into a cached instance. When
	 * referingIds is given, it also pairs each instance with the long in the result set's last
	 * column. Query errors are queued, and the instances gathered so far are returned, possibly
	 * none.
	 */
	public static LinkedHashSet<IModeSwitchedAckEvent> dbClassLoadModeSwitchedAckEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IModeSwitchedAckEvent>> referingIds) {
		LinkedHashSet<IModeSwitchedAckEvent> classes = new LinkedHashSet<IModeSwitchedAckEvent>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Synchronizing on the accessor, as the other loaders here do, serializes use of its
			// shared statements and result sets.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result==null) {
					return classes;
				}

				// Example: if the query returns id, type and three attribute columns, columns is 5
				// and getLong(5) supplies the paired id. Without referingIds it stays -1 and is
				// never read.
				int columns = referingIds!=null?result.getMetaData().getColumnCount():-1;
				while(result.next()) {
					IModeSwitchedAckEvent o = dbClassLoadCreateClassModeSwitchedAckEvent(tresosDB,result,attributes);
					// Null comes back for rows whose discriminator maps to another type or whose
					// read failed, and such rows are skipped.
					if(o==null)
						continue;
					classes.add(o);
					if(referingIds!=null) {
						referingIds.add(new Pair<Long,IModeSwitchedAckEvent>(new Long(result.getLong(columns)),o));
					}
				}
				result.close();
			}

			// Referenced elements are loaded only after the result set is closed and the lock is
			// released, so nested loads run their own queries.
			if(recurse) {
				for(IModeSwitchedAckEvent o: classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			// An SQL error while reading rows keeps the instances already collected.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	public static LinkedHashMap<String,IModeSwitchedAckEvent> dbClassLoadIdentifiableModeSwitchedAckEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableModeSwitchedAckEvent(tresosDB,statement,attributes,recurse,null);
	}
	/**
	 * Works like the set-based loader but keys the result by short name. With duplicate short
	 * names, the later row replaces the earlier value while the key keeps its first position, as
	 * LinkedHashMap.put does.
	 */
	public static LinkedHashMap<String,IModeSwitchedAckEvent> dbClassLoadIdentifiableModeSwitchedAckEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IModeSwitchedAckEvent>> referingIds) {
		LinkedHashMap<String,IModeSwitchedAckEvent> classes = new LinkedHashMap<String,IModeSwitchedAckEvent>();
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
				if(result==null) {
					return classes;
				}

				int columns = referingIds!=null?result.getMetaData().getColumnCount():-1;
				while(result.next()) {
					IModeSwitchedAckEvent o = dbClassLoadCreateClassModeSwitchedAckEvent(tresosDB,result,attributes);
					if(o==null)
						continue;
					classes.put(o.getShortName(),o);
					if(referingIds!=null) {
						referingIds.add(new Pair<Long,IModeSwitchedAckEvent>(new Long(result.getLong(columns)),o));
					}
				}
				result.close();
			}

			if(recurse) {
				for(IModeSwitchedAckEvent o: classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}
	/**
	 * Column 1 holds the row id and column 2 the discriminator string, which the factory maps to a
	 * class. A null or non-matching class means the row belongs to another RTE event kind, and the
	 * method returns null.
	 */
	private static IModeSwitchedAckEvent dbClassLoadCreateClassModeSwitchedAckEvent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if(type==null||(!IModeSwitchedAckEvent.class.isAssignableFrom(type))) {
				return null;
			}

			// The cache is keyed by the abstract event class and the id, so every event subtype
			// sharing SWC_RTEEvent resolves one row to one instance. A cached instance is returned
			// without rereading the row.
			IModeSwitchedAckEvent o = (IModeSwitchedAckEvent)accessor.getPersistentEntityCache().getEntity(lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent.class, id);
			if(o==null) {
				try {
					// Without an attribute list, the (TresosDB,long) constructor is used and the
					// instance queries its own row. With one, the four-argument constructor reads
					// the current row of result.
					if(attributes==null) {
						Constructor<?> c = type.getConstructor(TresosDB.class,long.class);
						o = (IModeSwitchedAckEvent)c.newInstance(tresosDB,id);
					}else {
						Constructor<?> c = type.getConstructor(TresosDB.class,long.class,ResultSet.class,List.class);
						o = (IModeSwitchedAckEvent)c.newInstance(tresosDB,id,result,attributes);
					}
					// Registering in the cache right after construction means a later row or
					// lookup with this id returns this same object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Any reflection failure, such as the subtype lacking the expected
					// constructor, becomes an unchecked IllegalStateException rather than a queued
					// error.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// An error while reading the id or discriminator is queued, and the row is skipped by
			// returning null.
			return null;
		}
	}

	// * Database load/save methods for own attributes

	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad run its own single-row query.
		return dbLoad(null, null);
	}

	/**
	 * Fills shortName, category and uuid from a SWC_RTEEvent row, either the caller's current row
	 * or one it queries by m_dbId. It needs a non-negative id and a database handle. It returns
	 * false when the row is missing, the discriminator differs or SQL fails, and it queues an
	 * error in the latter two cases.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if(m_dbId<0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
		if(m_tresosDB==null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// The caller's row is reused only if both result and attributes are present. If either
			// is null, the method queries the row itself and uses the fixed attribute order
			// shortName, category, uuid.
			if(result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ModeSwitchedAckEvent_selectClassSingleAttributes");
				String[] attrs = {"shortName","category","uuid"};
				try {
					if(stmnt==null) {
						stmnt = accessor.createPreparedStatement("ModeSwitchedAckEvent_selectClassSingleAttributes",
								accessor.createSelectRowById("SWC_RTEEvent", "ID", "RTEEvent_Type",attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row yields false without queuing an error.
					if(result==null||(!result.next()))
						return false;
				}
				catch(SQLException e) {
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
				// The stored type must equal this class's discriminator. A row of another event
				// kind with this id is reported as INVALID_TYPE, and nothing is copied.
				if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(),Long.toString(m_dbId)));
					return false;
				}
			}
			catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// m_dbLoop stays true while the setters run, so any dbSave reached during that
				// window returns at once instead of writing the values back. The finally block
				// clears it on every path.
				m_dbLoop = true;
				// Attribute columns start after the id and the discriminator. Example: for
				// attributes [shortName, category, uuid], shortName is read from column 3,
				// category from 4 and uuid from 5.
				int idx = 3+attributes.indexOf("shortName");
				// A column whose reported SQL type is NULL marks the attribute invalid instead of
				// setting it.
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					this.setShortName(result.getString(idx));
				else
					this.setShortNameInvalid();
				idx = 3+attributes.indexOf("category");
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					this.setCategory(result.getString(idx));
				else
					this.setCategoryInvalid();
				idx = 3+attributes.indexOf("uuid");
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					this.setUuid(result.getString(idx));
				else
					this.setUuidInvalid();
				// Only a result set opened here is closed; a result set passed in stays with the
				// caller.
				if(ownQuery) {
					result.close();
				}
			}
			catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally { m_dbLoop = false; }
			// The reset happens only on success; an SQL failure above returns before this line and
			// keeps the previous value.
			m_customAttributes = null;
			return true;
		}
	}

	public void dbLoadReferenced() throws TresosDBException {
		// Loads each reference of this event without recursing into the referenced elements.
		dbLoadStartOnEvent(false);
		dbLoadModeDependency(false);
		dbLoadInternalBehavior(false);
		dbLoadEventSource(false);
	}

	public void dbSave() throws TresosDBException {
		// Saves only when the entity is already bound to a database with a row id; an unsaved
		// entity needs dbSave(tresosDB).
		if(m_tresosDB!=null&&m_dbId>=0)
			dbSave(null,DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB,DB_SAVE_BOTH);
	}

	/**
	 * Inserts a new row or updates the existing one, and writes associations according to refs.
	 * Errors while writing the row are queued, not thrown. The method then returns before the
	 * commit, and the finally block rolls back a transaction it began.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// The flag is set during dbLoad, so values being copied in from the database are not
		// written back.
		if(m_dbLoop) {
			return;
		}
		// An entity that has a row in one database cannot be saved into another; saving it again
		// to the database it already belongs to passes this check.
		if(tresosDB!=null&&m_tresosDB!=null&&tresosDB!=m_tresosDB&&m_dbId>=0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH, otherwise there is nothing to save.
		if((refs&DB_SAVE_BOTH)==0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
		}
		if(tresosDB!=null&&m_dbId>=0&&refs!=DB_SAVE_ASSOCIATIONS) { // already saved entities with save_add_refs simply save the refs
			return;
		}
		// A null argument means the bound database; a non-null one binds this entity to that
		// database from here on.
		if(tresosDB==null) {
			tresosDB = m_tresosDB;
		}else {
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity)this.modelGetParent();
		// The parent internal behavior, if any, must belong to the same database, so a child
		// cannot be stored apart from its parent's database.
		if(parentEntity!=null&&parentEntity.dbGetTresosDB()!=tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction begun here is committed or rolled back here; inside a caller's
		// transaction, the caller decides.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}
			// Saving associations only needs an existing row, because each reference update is
			// keyed on m_dbId.
			if(refs==DB_SAVE_ASSOCIATIONS) {
				if(m_dbId<0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
				}
				dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
				dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveEventSource(DB_SAVE_ASSOCIATIONS);
			}else {
				if(m_dbId<0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeSwitchedAckEvent_insertSingleAttributes");
					try {
						if(insertSingleAttributes==null) {
							insertSingleAttributes = accessor.createPreparedStatement("ModeSwitchedAckEvent_insertSingleAttributes",
								accessor.createInsertRow("SWC_RTEEvent","RTEEvent_Type",
									new String[] {"shortName","category","uuid"}));
						}
						// Parameter 1 is the discriminator, and parameters 2 to 4 are the
						// attributes in the order shortName, category, uuid; invalid attributes
						// are stored as SQL NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if(this.isShortNameValid())
							insertSingleAttributes.setString(2, this.getShortName());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						if(this.isCategoryValid())
							insertSingleAttributes.setString(3, this.getCategory());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						if(this.isUuidValid())
							insertSingleAttributes.setString(4, this.getUuid());
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						// Exactly one inserted row is expected. The new key is then read with
						// queryId and becomes m_dbId, which marks the entity as saved.
						if(accessor.executeUpdate(insertSingleAttributes)==1) {
							m_dbId = accessor.queryId();
						}else {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// These steps run only after m_dbId is set: the cache looks entities up by id,
					// and the association writers below address this row by m_dbId.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					// The contained mode dependency is saved as an entity on every insert, even
					// when refs excludes associations; its links are written in the block below.
					dbSaveModeDependency(DB_SAVE_ENTITY);

					if((refs&DB_SAVE_ASSOCIATIONS)!=0) {
						dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
						dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
						dbSaveEventSource(DB_SAVE_ASSOCIATIONS);
					}
				}else {
					// already saved. update only
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ModeSwitchedAckEvent_updateSingleAttributes");
					try {
						if(updateSingleAttributes==null) {
							updateSingleAttributes = accessor.createPreparedStatement("ModeSwitchedAckEvent_updateSingleAttributes",
								accessor.createUpdateRow("SWC_RTEEvent", "ID","RTEEvent_Type",
									new String[] {"shortName","category","uuid"}));
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if(this.isShortNameValid())
							updateSingleAttributes.setString(2, this.getShortName());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						if(this.isCategoryValid())
							updateSingleAttributes.setString(3, this.getCategory());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						if(this.isUuidValid())
							updateSingleAttributes.setString(4, this.getUuid());
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						// Same parameter layout as the insert, with the row id added as parameter
						// 5. An affected-row count other than one is reported as a failed update.
						updateSingleAttributes.setLong(5, m_dbId);
						if(accessor.executeUpdate(updateSingleAttributes)!=1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SWC_RTEEvent"));
							return;
						}
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			// Commits only a transaction begun here. An early return above skips this line and
			// leaves the rollback in finally to undo the partial work.
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Runs on every exit, including returns and thrown exceptions, so a transaction begun
			// here and still open is rolled back.
			if(!hasTransaction&&accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Clears the references and the contained child, removes the custom attributes and the row,
	 * then drops the entity from the cache and unbinds it. Failures while removing the row are
	 * queued rather than thrown, and the unbinding still happens.
	 */
	public void dbDelete() throws TresosDBException {
		if(!dbIsPersistent()) {
			return;
		}
		// Clearing eventSource, for one, updates this row's foreign-key column by m_dbId, so these
		// calls must run before the row is deleted.
		unsetAllModeDependency();
		unsetAllStartOnEvent();
		unsetAllEventSource();
		unsetAllInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeSwitchedAckEvent_removeSingleAttributes");
				if(removeSingleAttributes==null) {
					removeSingleAttributes = accessor.createPreparedStatement("ModeSwitchedAckEvent_removeSingleAttributes",
							accessor.deleteRowById("SWC_RTEEvent", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction&&accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// After this the entity is unsaved: a later dbSave(tresosDB) inserts a new row with a new
		// id, and dbSave() alone does nothing.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		// Returns the shared factory singleton whatever database the entity is bound to.
		return TresosDBFactory.getInstance();
	}

	// * Setter and getter for arefs and cmrefs
	private IModeSwitchPoint m_eventSource = null;
	protected void setEventSource_(IModeSwitchPoint eventSource) {
		setEventSource(eventSource);
	}
	/**
	 * Casts to the implementation class after the same load and persistence check as the public
	 * getter.
	 */
	protected ModeSwitchPoint getEventSource_() {
		dbLoadEventSource(false);
		checkEventSource();
		return (ModeSwitchPoint)m_eventSource;
	}
	/**
	 * Loads the stored value first, so the comparison is made against database state. It then
	 * validates the target, clears the old foreign key and writes the new one. Passing null only
	 * clears.
	 */
	public void setEventSource(IModeSwitchPoint eventSource) throws TresosDBException {
		dbLoadEventSource(false);
		if(m_eventSource==eventSource) {
			return;
		}
		// Validation happens before any state changes, so a rejected target leaves the old
		// reference in place.
		checkSetEventSource(eventSource);
		if(m_eventSource!=null) {
			dbUnsetEventSource(m_eventSource);
		}
		m_eventSource=eventSource;
		if (m_eventSource != null)
		{
			dbSetEventSource(m_eventSource);
		}
	}
	
	private void checkSetEventSource(IModeSwitchPoint eventSource) throws TresosDBException {
		if(eventSource==null) {
			return;
		}
		// The check applies only when both sides are bound to a database. An unsaved target is
		// accepted here, and dbSetEventSource then rejects it if this event is persistent.
		if(dbGetTresosDB()!=null&&eventSource.dbGetTresosDB()!=null) {
			if(dbGetTresosDB()!=eventSource.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
			}
		}
	}
	protected void unsetAllEventSource()throws TresosDBException {
		// Used by dbDelete to clear both the in-memory reference and its column.
		setEventSource(null);
	}
	public IModeSwitchPoint getEventSource() throws TresosDBException {
		dbLoadEventSource(false);
		checkEventSource();
		return m_eventSource;
	}
	public boolean isEventSourceValid() throws TresosDBException {
		dbLoadEventSource(false);
		checkEventSource();
		// Valid means a reference is present after stale targets have been dropped;
		// isEventSourceOptional reports the reference as mandatory.
		return m_eventSource==null?false:true;
	}
	public boolean isEventSourceOptional() {
		return false;
	}
	
	/**
	 * Drops the reference when this event is saved but its target no longer is, for example after
	 * the target was deleted. An unsaved event keeps its in-memory reference.
	 */
	private void checkEventSource() throws TresosDBException {
		if(!dbIsPersistent()) {
			return;
		}
		if(m_eventSource==null) {
			return;
		}
		if(!m_eventSource.dbIsPersistent()) {
			setEventSource(null);
		}
	}
	
	// private void setter for DB setter
	private boolean m_dbIsSetEventSource=false;
	private void dbSetEventSource(IModeSwitchPoint eventSource) throws TresosDBException {
		dbSetEventSource(eventSource,DB_SAVE_BOTH);
	}
	
	/**
	 * Writes the target's id into this row's ModeSwitchedAckEvent_EventSource_ID column. It does
	 * nothing for an unsaved event and throws if the target is unsaved, so the target must be
	 * saved first.
	 */
	private void dbSetEventSource(IModeSwitchPoint eventSource, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					if(!eventSource.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeSwitchedAckEvent", "eventSource", getNearestIdentifiableAsPath(), "IModeSwitchPoint"));
					}
					// The flag records that the column already holds the target's id, so repeated
					// sets skip the update. It is set only after a successful update; a failed
					// update is queued and leaves it false, so a later save tries again.
					if(!m_dbIsSetEventSource) {
						long otherId = eventSource.dbGetId();
						PreparedStatement query = accessor.getPreparedStatement("ModeSwitchedAckEvent_dbSetEventSource");
						try {
							if(query==null) {
								query = accessor.createPreparedStatement("ModeSwitchedAckEvent_dbSetEventSource",
										accessor.createUpdateRow("SWC_RTEEvent","ID",null,
												new String[] {"ModeSwitchedAckEvent_EventSource_ID"}));
							}
							query.setLong(1,otherId);
							query.setLong(2,m_dbId);
							dbExecuteUpdate(query);
							m_dbIsSetEventSource = true;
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
	 * Writes NULL into the column only when this event is saved and the column was set; the flag
	 * is cleared in every case.
	 */
	private void dbUnsetEventSource(IModeSwitchPoint eventSource) {
		if(dbIsPersistent()&&m_dbIsSetEventSource) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
					PreparedStatement query = accessor.getPreparedStatement("ModeSwitchedAckEvent_dbSetEventSource");
					try {
						if(query==null) {
							query = accessor.createPreparedStatement("ModeSwitchedAckEvent_dbSetEventSource",
									accessor.createUpdateRow("SWC_RTEEvent","ID",null,
										new String[] {"ModeSwitchedAckEvent_EventSource_ID"}));
						}
						query.setNull(1,Types.INTEGER);
						query.setLong(2,m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
			}
		}
		m_dbIsSetEventSource=false;
	}
	// Method for DB Loading (for AREF or CMREF Loads)
	protected void dbLoadEventSource(boolean recurse) {
		// Does nothing for an unsaved event, which keeps its in-memory value.
		if(!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			// One join query loads the eventSource of every ModeSwitchedAckEvent at once. The
			// cache's loaded mark for this type, slot 0, makes later calls skip the query unless
			// recurse is set.
			if(recurse||(!cache.isLoaded(dbGetType(), 0))) {
				List<String> dbLoadAttributesEventSource = Arrays.asList("shortName","category","uuid");
				PreparedStatement query = accessor.getPreparedStatement("ModeSwitchedAckEvent_dbLoadEventSource");
				try {
					if(query==null) {
						query = accessor.createPreparedStatement("ModeSwitchedAckEvent_dbLoadEventSource",
								accessor.createSelectIdsFromJoin("SWC_ModeSwitchPoint","ID",null,"SWC_RTEEvent","ID","ModeSwitchedAckEvent_EventSource_ID",
										dbLoadAttributesEventSource.toArray(new String[dbLoadAttributesEventSource.size()])));
					}
					// The switch point loader fills these pairs. Below, each pair's first value is
					// looked up as a ModeSwitchedAckEvent id, and its second becomes that event's
					// eventSource.
					List<Pair<Long,IModeSwitchPoint>> referencedIds = new ArrayList<Pair<Long,IModeSwitchPoint>>();
					ModeSwitchPoint.dbClassLoadModeSwitchPoint(m_tresosDB,query,dbLoadAttributesEventSource,recurse,referencedIds);
					// Cleared first, so an event with no stored reference ends up with null.
					m_eventSource = null;
					boolean isDbClassLoadModeSwitchedAckEvent = false;
					for(Pair<Long,IModeSwitchPoint> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						IModeSwitchedAckEvent other = (IModeSwitchedAckEvent)cache.getEntity(dbGetType(),id);
						// An event not yet in the cache triggers a single load of all
						// ModeSwitchedAckEvent rows, at most once per call, after which the lookup
						// is retried.
						if(other==null&&!isDbClassLoadModeSwitchedAckEvent) {
							dbClassLoadModeSwitchedAckEvent(m_tresosDB, false);
							isDbClassLoadModeSwitchedAckEvent = true;
							other = (IModeSwitchedAckEvent)cache.getEntity(dbGetType(),id);
						}
						// The target is assigned straight to the field, bypassing setEventSource,
						// so nothing is written back; the flag records that the column is already
						// set.
						if(other instanceof ModeSwitchedAckEvent) {
							((ModeSwitchedAckEvent)other).m_eventSource = referencedId.getLast();
							((ModeSwitchedAckEvent)other).m_dbIsSetEventSource = true;
						}
					}
					// The type is marked loaded only after the loop completes. A TresosDBException
					// skips this line, so the next access retries.
					cache.setLoaded(dbGetType(), 0);
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	// Method for DB Saving (for AREF or CMREF Saving)
	protected void dbSaveEventSource(int ref) throws TresosDBException {
		// Only a saved event with a target writes anything; a null reference is not cleared here.
		if(dbIsPersistent()&&m_eventSource!=null) {
			dbSetEventSource(m_eventSource,ref);
		}
	}

	/**
	 * Custom inspection.
	 * Returns the types that may contain this model element.
	 * @return list of parent types
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class,IAUTOSAR.class,IInternalBehavior.class);
	}

	/**
	 * Custom navigation.
	 * Returns the internal behavior containing this model element.
	 * @return the parent, or null if there is none
	 */
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
		// The internal behavior is the only parent consulted. Without one, the element has no
		// parent, and dbSave skips its parent-database check.
		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = ((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getInternalBehavior());
		if(parent!=null) {
			return parent;
		}
		return null;
	}

   /**
     * Indicates if this element has a parent.
     * @return true if modelGetParent() !=null
     */
    public boolean modelHasParent(){
        return modelGetParent()!=null;
    }

	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
		// Creates an empty instance with a fresh uuid through the protected constructor, for
		// generic model code.
		return new ModeSwitchedAckEvent();
	}

	// * Handling for containment references for ADataModel Model
	@Override
	public String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity) {
		// Names the child only when it is the current mode dependency, compared by identity; any
		// other entity gives null.
		if(entity instanceof IModeDisablingDependency&&this.getModeDependency()==entity) {
			return "modeDependency";
		}
		return null;
	}

	public boolean modelAcceptsChilds(){
		return true;
	}
	private static List<String> s_modelChildNames = null;
	public List<String> modelGetChildNames() {
		// The unmodifiable name list is built on first use and then shared by all instances.
		if(s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("modeDependency");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	/**
	 * Holds at most one child, because modeDependency is single-valued; the list is empty when no
	 * dependency is set.
	 */
	public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds() {
		List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modeDependency = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getModeDependency();
		if(modeDependency!=null) {
			results.add(modeDependency);
		}
		return results;
	}
	/**
	 * Each name-based child accessor accepts only modeDependency and throws TresosDBException for
	 * any other name.
	 */
	public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(String name) {
		List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		switch(name) {
		case "modeDependency": {
			lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modeDependency = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getModeDependency();
			if(modeDependency!=null) {
				results.add(modeDependency);
			}
			return results;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	public void modelAddChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		switch(name) {
		case "modeDependency": {
			// Adding replaces any current mode dependency, because the child slot holds a single
			// value.
			if(!(child instanceof IModeDisablingDependency)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IModeDisablingDependency.class.getSimpleName()); }
			this.setModeDependency((IModeDisablingDependency)child);
			return;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	public void modelRemoveChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		switch(name) {
		case "modeDependency": {
			if(!(child instanceof IModeDisablingDependency)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IModeDisablingDependency.class.getSimpleName()); }
			// Removing clears the slot whatever child is passed, as long as it has the right type.
			this.setModeDependency(null);
			return;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		case "modeDependency": {
			return true;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		case "modeDependency": {
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		case "modeDependency": {
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	/**
	 * Sorting always fails: modeDependency is not ordered, and every other name is unknown.
	 */
	public void modelSortOrderedChilds(String name, Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator) {
		switch(name) {
		case "modeDependency": {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference "+ name +" is not ordered");
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch(name) {
		case "modeDependency": {
			return IModeDisablingDependency.class;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	// * Handling for references for ADataModel Model
	private static List<String> s_modelReferenceNames = null;
	public List<String> modelGetReferenceNames() {
		if(s_modelReferenceNames==null) {
			// Two references are exposed, startOnEvent and eventSource, and both are
			// single-valued.
			List<String> modelReferenceNames = Arrays.asList("startOnEvent","eventSource");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	/**
	 * Each getter call loads and checks its reference. A reference appears only when it is set, so
	 * the list has zero to two entries.
	 */
	public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences() {
		List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		if(this.getStartOnEvent()!=null) {
			results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)this.getStartOnEvent());
		}
		if(this.getEventSource()!=null) {
			results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)this.getEventSource());
		}
		return results;
	}
	public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(String name) {
		List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		switch(name) {
		case "startOnEvent": {
			if(this.getStartOnEvent()!=null) {
				results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)this.getStartOnEvent());
			}
			break;
		}
		case "eventSource": {
			if(this.getEventSource()!=null) {
				results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)this.getEventSource());
			}
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
		return results;
	}
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		case "startOnEvent": {
			return false;
		}
		case "eventSource": {
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
	}
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		case "startOnEvent": {
			return true;
		}
		case "eventSource": {
			return true;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
	}
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		case "startOnEvent": {
			return false;
		}
		case "eventSource": {
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
	}
	/**
	 * Both references are unordered, so every name makes this method throw.
	 */
	public void modelSortOrderedReferences(String name, Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator) {
		switch(name) {
		case "startOnEvent": {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference "+ name +" is not ordered");
		}
		case "eventSource": {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference "+ name +" is not ordered");
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
	}
	/**
	 * The type is checked before assignment, and a matching ref replaces the current target
	 * through the regular setter. For eventSource, that setter also updates the foreign-key
	 * column.
	 */
	public void modelAddReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		switch(name) {
		case "startOnEvent": {
			if(!(ref instanceof IRunnableEntity)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IRunnableEntity.class.getSimpleName()); }
			this.setStartOnEvent((IRunnableEntity)ref);
			break;
		}
		case "eventSource": {
			if(!(ref instanceof IModeSwitchPoint)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IModeSwitchPoint.class.getSimpleName()); }
			this.setEventSource((IModeSwitchPoint)ref);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}
	/**
	 * Removal clears the reference regardless of which element is passed, once its type matches.
	 */
	public void modelRemoveReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		switch(name) {
		case "startOnEvent": {
			if(!(ref instanceof IRunnableEntity)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IRunnableEntity.class.getSimpleName()); }
			this.setStartOnEvent(null);
			break;
		}
		case "eventSource": {
			if(!(ref instanceof IModeSwitchPoint)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IModeSwitchPoint.class.getSimpleName()); }
			this.setEventSource(null);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}
	public boolean modelIsSingleValueReference(String name) {

		 switch(name) {
		case "startOnEvent": {
			return true;
		}
		case "eventSource": {
			return true;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		 }
	}
	// * Handling for attributes for ADataModel Model
	private static List<String> s_modelAttributeNames = null;
	/**
	 * Returns the interface each reference must implement; modelAddReference checks the same
	 * types.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "startOnEvent": {
			return IRunnableEntity.class;
		}
		case "eventSource": {
			return IModeSwitchPoint.class;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}

	public List<String> modelGetAttributeNames() {
		// Built on first use and shared by all instances; the order matches the attribute columns
		// used in dbLoad and dbSave.
		if(s_modelAttributeNames==null) {
			List<String> modelAttributeNames = Arrays.asList("shortName","category","uuid");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * An invalid attribute yields an empty list rather than null.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "shortName": {
			if(this.isShortNameValid()) {
				results.add(this.getShortName());
			}
			break;
		}
		case "category": {
			if(this.isCategoryValid()) {
				results.add(this.getCategory());
			}
			break;
		}
		case "uuid": {
			if(this.isUuidValid()) {
				results.add(this.getUuid());
			}
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
		return results;
	}
	/**
	 * Only valid attributes are added, so when some are invalid a value's position does not
	 * identify its attribute.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if(this.isShortNameValid()) {
			results.add(this.getShortName());
		}
		if(this.isCategoryValid()) {
			results.add(this.getCategory());
		}
		if(this.isUuidValid()) {
			results.add(this.getUuid());
		}
		return results;
	}
	/**
	 * The value is cast to String, so a value of another type raises ClassCastException before any
	 * setter runs.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "shortName": {
			this.setShortName((String)value);
			break;
		}
		case "category": {
			this.setCategory((String)value);
			break;
		}
		case "uuid": {
			this.setUuid((String)value);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}
	/**
	 * The value argument is ignored; the named attribute is marked invalid.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		case "shortName": {
			this.setShortNameInvalid();
			break;
		}
		case "category": {
			this.setCategoryInvalid();
			break;
		}
		case "uuid": {
			this.setUuidInvalid();
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "shortName": {
			return true;
		}
		case "category": {
			return true;
		}
		case "uuid": {
			return true;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}

	// ** Which does return Classes of references and childs
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "shortName": {
			return String.class;
		}
		case "category": {
			return String.class;
		}
		case "uuid": {
			return String.class;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}
	/**
	 * Verification.
	 * Verification is not supported for this element; this is reported to the given status.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Verification is never performed; only a non-null status receives the not-supported
		// report.
		if(status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents.ModeSwitchedAckEvent"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed entity name
		// ModeSwitchedAckEvent.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ModeSwitchedAckEvent");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Single-definition form of the lookup above, for one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ModeSwitchedAckEvent", attributeName);
	}
}
