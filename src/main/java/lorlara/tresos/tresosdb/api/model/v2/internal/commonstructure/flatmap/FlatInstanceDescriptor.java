/*
 * Maps one flat-instance-descriptor entity between an in-memory object and the
 * CMN2_FlatInstanceDescriptor table, holding four string attributes, four single-valued children
 * and one parent FlatMap. The static dbClassLoad methods run a select, take instances from the
 * PersistentEntityCache or build and register new ones, and can report each row's last column as a
 * referring id so that callers can wire links. Child and parent fields are filled on demand: each
 * getter first calls a dbLoad method that loads the whole child table once per cache slot and
 * assigns every cached descriptor its child in one pass. Saving inserts or updates the attribute
 * row and then writes the children's foreign-key columns, inside a transaction that is opened only
 * when none is active. The generic model methods expose the same attributes and children by name
 * for tree-style access, editing and verification.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.flatmap;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IRtePluginProps;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref.AnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * A descriptor has at most one of each child (ecuExtractReference, upstreamReference,
 * swDataDefProps, rtePluginProps) and at most one FlatMap parent. Links to children are two-way:
 * the public setters hand the change to the child object, and the nonRecursive setters only update
 * this side and its database column. m_dbId below 0 marks an object that has no row yet, and
 * m_tresosDB ties it to one database.
 */
public class FlatInstanceDescriptor extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IFlatInstanceDescriptor, IConstants, IModelElementNames	{
    @Override
	public Class<? extends IEntity> getClassType() {
		return IFlatInstanceDescriptor.class;
	}

	/**
	 * Unlike getClassType, which returns the model interface, this implementation class is the key
	 * used for every PersistentEntityCache lookup and loaded-slot flag in this file.
	 */
	@Override
	public Class<?> dbGetType() {
		return FlatInstanceDescriptor.class;
	}

	/**
	 * Used by newInstance for generic model creation; only a fresh random uuid is set, so
	 * shortName stays invalid until set.
	 */
	protected FlatInstanceDescriptor() {
        // ids
        this.setUuid(UUID.randomUUID().toString());
	}

	/**
	 * The short name must not be empty. The object stays transient (no database, id below 0) until
	 * it is saved with a TresosDB, so setters on it only change fields.
	 */
	public FlatInstanceDescriptor(String shortName)	{
        Assert.assertNotEmpty("shortName", shortName);
		this.setShortName(shortName);

        // ids    
        this.setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Binds the object to an existing row and fills its attributes through dbLoad's own query;
	 * dbClassLoadCreateClassFlatInstanceDescriptor uses this when no attribute list comes with the
	 * result set.
	 */
	@Deprecated
	public FlatInstanceDescriptor(TresosDB tresosDB, long id)	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Variant for a result set already positioned on this object's row; the attribute columns are
	 * read by their position in the attributes list.
	 */
	@Deprecated
	public FlatInstanceDescriptor(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Moves this object and all four children to another database (or to none when null); the
	 * FlatMap parent is not touched.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)	{
		// Stops the walk when the database is already set, so repeated calls over a shared subtree
		// do no further work.
		if (m_tresosDB == tresosDB)	{
			return;
		}

		super.dbSetTresosDB(tresosDB);

		//children
		if (m_ecuExtractReference != null)	{
			((AbstractARObject)m_ecuExtractReference).dbSetTresosDB(tresosDB);
		}
		if (m_upstreamReference != null)	{
			((AbstractARObject)m_upstreamReference).dbSetTresosDB(tresosDB);
		}
		if (m_swDataDefProps != null)	{
			((AbstractARObject)m_swDataDefProps).dbSetTresosDB(tresosDB);
		}
		if (m_rtePluginProps != null)	{
			((AbstractARObject)m_rtePluginProps).dbSetTresosDB(tresosDB);
		}
	}

		

	/////////////////////////////////////////////////////////////////////////

	public static LinkedHashSet<IFlatInstanceDescriptor> dbClassLoadFlatInstanceDescriptor(TresosDB tresosDB, boolean recurse) throws TresosDBException	{
		// Prepared statements are cached in the accessor under a string key, so the select-all-ids
		// statement is built only on the first call.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("FlatInstanceDescriptor_selectIds");

		if (selectIds == null)	{
			selectIds = accessor.createPreparedStatement("FlatInstanceDescriptor_selectIds", accessor.createSelectIds("CMN2_FlatInstanceDescriptor", "ID", null, null));
		}

		// Passing null attributes makes each new instance run its own dbLoad query instead of
		// reading columns from this result set.
		return dbClassLoadFlatInstanceDescriptor(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns the descriptor with the given id, or null when the row is missing or the id cannot
	 * be bound; errors are queued on tresosDB rather than thrown.
	 */
	public static IFlatInstanceDescriptor dbClassLoadFlatInstanceDescriptor(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created on every call instead of being fetched from the accessor cache
		// first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("FlatInstanceDescriptor_selectClassById", 
		    accessor.createSelectRowById("CMN2_FlatInstanceDescriptor", "ID", null, null));

		try	{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)	{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IFlatInstanceDescriptor> loadedClasses = dbClassLoadFlatInstanceDescriptor(tresosDB, selectClassById, null, recurse);

		// A selection by primary key gives at most one row, so the first element of the set is the
		// answer.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IFlatInstanceDescriptor> dbClassLoadFlatInstanceDescriptor(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)	{
		return dbClassLoadFlatInstanceDescriptor(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader: runs the statement, turns each row into a cached or new instance, and returns
	 * them in row order without duplicates. When referingIds is given, the value of the
	 * statement's last column is paired with each instance; the dbLoad methods of other classes
	 * use that column to know which owner a loaded row belongs to. A failed query or SQL error is
	 * queued on tresosDB and yields the instances collected so far, possibly none.
	 */
	public static LinkedHashSet<IFlatInstanceDescriptor> dbClassLoadFlatInstanceDescriptor(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlatInstanceDescriptor>> referingIds)	{
		LinkedHashSet<IFlatInstanceDescriptor> classes = new LinkedHashSet<IFlatInstanceDescriptor>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The accessor's prepared statements and result sets are shared, so query execution
			// and row reading happen under its lock.
			synchronized (accessor)	{
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} 
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null)	{
					return classes;
				}

				// The referring id is read from the last column, so its index is the column count;
				// -1 marks that no pairing is wanted.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next())	{
					// A null return means the row's id could not be read; the error is already
					// queued and the row is skipped.
					IFlatInstanceDescriptor o = dbClassLoadCreateClassFlatInstanceDescriptor(tresosDB, result, attributes);
					if (o != null)	{
						classes.add(o);
						if (referingIds  != null)	{
							referingIds.add(new Pair<Long, IFlatInstanceDescriptor>(new Long(result.getLong(columns)), o));
						}
					}
				}

				result.close();
			}

			// Referenced children are loaded only after the result set is closed and the accessor
			// lock released, because dbLoadReferenced runs further queries.
			if (recurse)	{
				for (IFlatInstanceDescriptor o : classes)	{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} 
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	public static LinkedHashMap<String, IFlatInstanceDescriptor> dbClassLoadIdentifiableFlatInstanceDescriptor(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableFlatInstanceDescriptor(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same as the set-returning loader but keyed by short name. Two rows with the same short name
	 * leave only the later instance in the map, at the position of the first, while referingIds
	 * still gets both pairs.
	 */
	public static LinkedHashMap<String, IFlatInstanceDescriptor> dbClassLoadIdentifiableFlatInstanceDescriptor(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlatInstanceDescriptor>> referingIds)	{
		LinkedHashMap<String, IFlatInstanceDescriptor> classes = new LinkedHashMap<String, IFlatInstanceDescriptor>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			synchronized (accessor)	{
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} 
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null)	{
					return classes;
				}

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next())	{
					IFlatInstanceDescriptor o = dbClassLoadCreateClassFlatInstanceDescriptor(tresosDB, result, attributes);
					if (o != null)	{
						classes.put(o.getShortName(), o);
						if (referingIds  != null)	{
							referingIds.add(new Pair<Long, IFlatInstanceDescriptor>(new Long(result.getLong(columns)), o));
						}
					}
				}

				result.close();
			}

			if (recurse)	{
				for (IFlatInstanceDescriptor o : classes.values())	{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} 
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Column 1 is always the row ID. A cached instance with that id is returned as is, so repeated
	 * loads yield the same object and do not overwrite in-memory changes; otherwise a new instance
	 * is loaded and registered in the cache.
	 */
	private static IFlatInstanceDescriptor dbClassLoadCreateClassFlatInstanceDescriptor(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException	{
		try	{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IFlatInstanceDescriptor o = (IFlatInstanceDescriptor)accessor.getPersistentEntityCache().getEntity(FlatInstanceDescriptor.class, id);
			
			if (o == null)	{
				if (attributes == null)	{
					o = new FlatInstanceDescriptor(tresosDB, id);
				}
				else	{
					o = new FlatInstanceDescriptor(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		}
		catch (SQLException e)	{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	@Override
	public boolean dbLoad()	throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Fills category, uuid, shortName and role from the row for m_dbId. With no result or no
	 * attribute list it runs its own select; otherwise it reads the given row. It returns false
	 * when the row is missing or a SQL error is queued, and throws when the id or database is
	 * unset.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException	{
		if (m_dbId < 0)	{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null)	{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor)	{
			boolean ownQuery = false;
			// Both inputs are needed to locate columns, so a missing one makes the method fall
			// back to its own query and its own attribute order.
			if (result == null || attributes == null)	{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("FlatInstanceDescriptor_selectClassSingleAttributes");
				// This order must match the column order of the select built from it, because
				// indexes are computed from positions in this list.
				String[] attrs = {"category", "uuid", "shortName", "role"};

				try	{
					if (stmnt == null)	{
						stmnt = accessor.createPreparedStatement("FlatInstanceDescriptor_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_FlatInstanceDescriptor", "ID", null, attrs));
					}

					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// next() positions the cursor on the single row; an empty result means no row
					// has this id.
					if (result == null || !result.next())	{
						return false;
					}
				}
				catch (SQLException e)	{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e)	{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try	{
				// While set, dbSave returns at once and setShortName skips the parent rename, so
				// the setters below only assign fields and write nothing back while loading.
				m_dbLoop = true;
				int idx;

				// Column 1 is the ID and attribute columns start at 2, so the index is the list
				// position plus 2: with the default list, category is position 0 and reads column
				// 2, and role is position 3 and reads column 5.
				idx = attributes.indexOf("category") + 2;
				// A column whose metadata type is NULL marks the attribute invalid instead of
				// setting it to a value.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)	{
					this.setCategory(result.getString(idx));
				}
				else	{
					this.setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)	{
					this.setUuid(result.getString(idx));
				}
				else	{
					this.setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)	{
					this.setShortName(result.getString(idx));
				}
				else	{
					this.setShortNameInvalid();
				}

				idx = attributes.indexOf("role") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)	{
					this.setRole(result.getString(idx));
				}
				else	{
					this.setRoleInvalid();
				}

				// Only a result set this method opened itself is closed; a caller's result set
				// stays open so the caller can continue iterating.
				if (ownQuery)	{
					result.close();
				}
			} 
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally	{
				m_dbLoop = false;
			}

			// Any custom attributes held in memory are dropped after a load.
			m_customAttributes = null;

			return true;
		}
	}

	/**
	 * Loads all five links in turn. Each load fills a whole cache slot for every cached
	 * descriptor, so later getters on other descriptors need no query.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException	{
		dbLoadEcuExtractReference(false);
		dbLoadUpstreamReference(false);
		dbLoadFlatMap(false);
		dbLoadSwDataDefProps(false);
		dbLoadRtePluginProps(false);
	}

	@Override
	public void dbSave() throws TresosDBException	{
		// A transient or detached object has nothing to write, so the plain setters only change
		// fields until the object is first saved.
		if (m_tresosDB == null || m_dbId < 0)	{
			return;
		}

		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs is a bit set tested against DB_SAVE_BOTH and DB_SAVE_ASSOCIATIONS. A new object gets
	 * its row inserted, its children saved in an entity pass and, if the associations bit is set,
	 * linked in a second pass. A persistent object called with refs equal to DB_SAVE_ASSOCIATIONS
	 * has only its child links written again; any other persistent call only updates the attribute
	 * row. SQL and update failures are queued on the database, not thrown.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException	{
		// Set while dbLoad fills fields, so that setter-triggered saves do not write half-loaded
		// state back to the row.
		if (m_dbLoop)	{
			return;												// break the loop;
		}

		// An object that already has a row belongs to its database for good; moving it needs a
		// delete first.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)	{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// Zero would select neither the entity pass nor the associations pass, so it is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)	{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// An already persistent object that is given an explicit TresosDB is processed only for
		// the links pass (refs == DB_SAVE_ASSOCIATIONS). Any other refs value does nothing.
		if (tresosDB != null && m_dbId >= 0)	{
			if (refs != DB_SAVE_ASSOCIATIONS)	{
				return;
			}
		}

		// A null argument means the object's own database; a non-null one attaches the object to
		// it before any write.
		if (tresosDB == null)	{
			tresosDB = m_tresosDB;
		}
		else	{
			m_tresosDB = tresosDB;
		}

		// The FlatMap parent must already sit in the target database, so a descriptor cannot be
		// stored under a parent of another database or an unsaved parent.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null)	{
			if (parentEntity.dbGetTresosDB() != tresosDB)	{
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only the outermost caller commits: if a transaction is already open, this save joins it
		// and leaves commit or rollback to the owner.
		boolean hasTransaction = accessor.hasTransaction();

		try	{
			if (!hasTransaction)	{
				accessor.beginTransaction();
			}

			// Links pass only: each child is saved again with DB_SAVE_ASSOCIATIONS and its
			// foreign-key column is rewritten to point at this row.
			if (refs == DB_SAVE_ASSOCIATIONS)	{
				if (m_dbId < 0)	{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveEcuExtractReference(DB_SAVE_ASSOCIATIONS);
				dbSaveUpstreamReference(DB_SAVE_ASSOCIATIONS);
				dbSaveFlatMap(DB_SAVE_ASSOCIATIONS);
				dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
				dbSaveRtePluginProps(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)	{
				// Parameters 1 to 4 follow the column list category, uuid, shortName, role; the
				// row ID is not bound because the database assigns it.
				PreparedStatement insertSingleAttributes  = accessor.getPreparedStatement("FlatInstanceDescriptor_insertSingleAttributes");
				try	{
					if (insertSingleAttributes == null)	{
						insertSingleAttributes  = accessor.createPreparedStatement("FlatInstanceDescriptor_insertSingleAttributes", accessor.createInsertRow("CMN2_FlatInstanceDescriptor", null, new String[] {"category", "uuid", "shortName", "role"}));
					}

					// An invalid attribute is held as null in memory and stored as SQL NULL, which
					// dbLoad reads back as invalid.
					if (this.isCategoryValid())	{
						insertSingleAttributes.setString(1, this.getCategory());
					}
					else	{
						insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
					}
					if (this.isUuidValid())	{
						insertSingleAttributes.setString(2, this.getUuid());
					}
					else	{
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (this.isShortNameValid())	{
						insertSingleAttributes.setString(3, this.getShortName());
					}
					else	{
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (this.isRoleValid())	{
						insertSingleAttributes.setString(4, this.getRole());
					}
					else	{
						insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}

					// Anything but exactly one inserted row is queued as an error. The return
					// skips the commit, so if this call opened the transaction the finally block
					// rolls it back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)	{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}

					// The id generated by the insert becomes m_dbId, which makes dbIsPersistent
					// true for the child writes that follow.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)	{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				dbSaveCustomAttributes();

				// Registering in the cache before the children are saved lets lookups by this id
				// find this instance during those saves.
				accessor.getPersistentEntityCache().addEntity(this);

				// Entity pass: unsaved children are inserted and their foreign-key columns set to
				// the new m_dbId. The FlatMap link is not written in this pass.
				dbSaveEcuExtractReference(DB_SAVE_ENTITY);
				dbSaveUpstreamReference(DB_SAVE_ENTITY);
				dbSaveSwDataDefProps(DB_SAVE_ENTITY);
				dbSaveRtePluginProps(DB_SAVE_ENTITY);

				// With DB_SAVE_BOTH the links pass runs right away; with an entity-only refs the
				// caller is expected to run it later through dbSave(db, DB_SAVE_ASSOCIATIONS).
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)	{
					dbSaveEcuExtractReference(DB_SAVE_ASSOCIATIONS);
					dbSaveUpstreamReference(DB_SAVE_ASSOCIATIONS);
					dbSaveFlatMap(DB_SAVE_ASSOCIATIONS);
					dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
					dbSaveRtePluginProps(DB_SAVE_ASSOCIATIONS);
				}
			}
			else	{
				// Only the four attribute columns are rewritten here; child links keep what the
				// database already holds.
				PreparedStatement updateSingleAttributes  = accessor.getPreparedStatement("FlatInstanceDescriptor_updateSingleAttributes");
				try	{
					if (updateSingleAttributes == null)	{
						updateSingleAttributes  = accessor.createPreparedStatement("FlatInstanceDescriptor_updateSingleAttributes", accessor.createUpdateRow("CMN2_FlatInstanceDescriptor", "ID", null, new String[] {"category", "uuid", "shortName", "role"}));
					}

					if (this.isCategoryValid())	{
						updateSingleAttributes.setString(1, this.getCategory());
					}
					else	{
						updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
					}
					if (this.isUuidValid())	{
						updateSingleAttributes.setString(2, this.getUuid());
					}
					else	{
						updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (this.isShortNameValid())	{
						updateSingleAttributes.setString(3, this.getShortName());
					}
					else	{
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (this.isRoleValid())	{
						updateSingleAttributes.setString(4, this.getRole());
					}
					else	{
						updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}

					// Parameter 5 is the WHERE ID, placed after the four column values as in the
					// insert order.
					updateSingleAttributes.setLong(5, m_dbId);

					if (accessor.executeUpdate(updateSingleAttributes) != 1)	{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_FlatInstanceDescriptor"));
						return;
					}			
				} 
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			// Commit happens only when this call opened the transaction and no early return was
			// taken.
			if (!hasTransaction)	{
				accessor.commitTransaction();
			}
		} 
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// Still being in a transaction that this call opened means commit was never reached
			// (early return or exception), so the work is undone.
			if (!hasTransaction && accessor.hasTransaction())	{
				accessor.rollbackTransaction();
		}
		}
	}

	/**
	 * Detaches all children, removes this object from its FlatMap, deletes custom attributes and
	 * the row, and leaves the object transient with id -1 and no database. A non-persistent object
	 * is left alone.
	 */
	@Override
	public void dbDelete() throws TresosDBException	{
		if (!dbIsPersistent())	{
			return;
		}

		// Each unset goes through the child's side of the link, so children are released before
		// the row they refer to goes away.
		unsetAllEcuExtractReference();
		unsetAllUpstreamReference();
		unsetAllSwDataDefProps();
		unsetAllRtePluginProps();
		// Unsetting the FlatMap ends in nonRecursiveSetFlatMap(null), which clears m_flatMap and
		// then calls dbDelete again; that inner call finds no parent left, deletes the row and
		// resets the id, which the check below then sees.
		unsetAllFlatMap();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())	{
			return;
		}
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();

		try	{
			if (!hasTransaction)	{
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlatInstanceDescriptor_removeSingleAttributes");
				if (removeSingleAttributes == null)	{
					removeSingleAttributes = accessor.createPreparedStatement("FlatInstanceDescriptor_removeSingleAttributes", accessor.deleteRowById("CMN2_FlatInstanceDescriptor", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked; a missing row is not reported.
				accessor.executeUpdate(removeSingleAttributes);
				
			} 
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)	{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)	{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction())	{
				accessor.rollbackTransaction();
		}
		}

		// Removing the cache entry keeps later loads of the same id from returning this now
		// detached object.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()	{
		return TresosDBFactory.getInstance();
	}



	//properties

	private ISwDataDefProps m_swDataDefProps = null;
	private IRtePluginProps m_rtePluginProps = null;
	private IFlatMap m_flatMap = null;

	/**
	 * Null means the role is invalid (unset); it is stored as SQL NULL.
	 */
	protected String m_role;
	

	/////////////////////////////////////////////////////////////////////////
	@Override
	public synchronized void setRole(String role) throws TresosDBException {
		// Each change is saved at once through dbSave(), which for a persistent object rewrites
		// all four attribute columns.
		m_role = role;
		dbSave();
	}

	@Override
	public synchronized String getRole() {
		return m_role;
	}

	@Override
	public synchronized String getValidRole() throws TresosDBException {
		// Callers that need a value get an exception instead of null when the role is unset.
		if (!isRoleValid())	{
			throw newInvalidQueryException("Role");
		}
		return getRole();
	}

	@Override
	public synchronized boolean isRoleValid() {
		return m_role != null;
	}

	@Override
	public synchronized boolean isRoleOptional() {
		return true;
	}

	@Override
	public synchronized void setRoleInvalid() throws TresosDBException {
		// Null here becomes SQL NULL on the next save and is read back as invalid.
		m_role = null;
		dbSave();
	}


	//includes

	private IAnyInstanceRef m_ecuExtractReference = null;
	/**
	 * Child fields are loaded on first access through dbLoad methods keyed by cache slots 0 to 4;
	 * reading them directly, as the underscore getters do after loading, skips nothing only
	 * because the load runs first.
	 */
	private IAnyInstanceRef m_upstreamReference = null;

	/**
	 * Internal accessors for generic model code; the getter loads the link first and returns the
	 * concrete type.
	 */
	protected void setEcuExtractReference_(IAnyInstanceRef ecuExtractReference)	{
		setEcuExtractReference(ecuExtractReference);
	}

	protected AnyInstanceRef getEcuExtractReference_()	{
		dbLoadEcuExtractReference(false);
		return (AnyInstanceRef)m_ecuExtractReference;
	}

	/**
	 * Two-way link: after loading and checking, the work is handed to the child, via the old child
	 * when clearing and via the new child when setting. The equality check runs first, so clearing
	 * an already empty link returns before the old child is dereferenced.
	 */
	@Override
	public void setEcuExtractReference(IAnyInstanceRef ecuExtractReference) throws TresosDBException	{
		dbLoadEcuExtractReference(false);

		if (m_ecuExtractReference == ecuExtractReference)	{
			return;
		}

		// Rejects a root entity of a database, a child from another database, and a short-name
		// clash among this object's children.
		checkSetEcuExtractReference(ecuExtractReference);

		if (ecuExtractReference == null)	{
			((AnyInstanceRef)m_ecuExtractReference).nonRecursiveSetFlatInstanceDescriptorOfEcuExtractReference(null);
		}
		else	{
			((AnyInstanceRef)ecuExtractReference).nonRecursiveSetFlatInstanceDescriptorOfEcuExtractReference(this);
		}
	}

	/**
	 * Updates only this side: it stores the field, writes the child's foreign-key column if both
	 * are persistent, and clears the short-name cache. Clearing writes nothing here.
	 */
	public void nonRecursiveSetEcuExtractReference(IAnyInstanceRef ecuExtractReference) throws TresosDBException	{
		dbLoadEcuExtractReference(false);

		if (m_ecuExtractReference == ecuExtractReference)	{
			return;
		}

		m_ecuExtractReference = ecuExtractReference;

		if (m_ecuExtractReference != null)	{
			dbSetEcuExtractReference(m_ecuExtractReference);
		}

		clearShortNameCache();
	}
	/**
	 * A child that belongs to a database but has no parent is a root and cannot be moved under a
	 * descriptor; a child with no database passes this test.
	 */
	private void checkSetEcuExtractReference(IAnyInstanceRef ecuExtractReference)	throws TresosDBException	{
		if (ecuExtractReference == null)	{
			return;
		}

		IClassEntity parent = ((IClassEntity)ecuExtractReference).modelGetParent();

		if (ecuExtractReference.dbGetTresosDB() != null && parent == null)	{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null && ecuExtractReference.dbGetTresosDB() != null && dbGetTresosDB() != ecuExtractReference.dbGetTresosDB())	{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		// Only identifiable children take part in the short-name uniqueness check.
		if (ecuExtractReference instanceof IIdentifiableClassEntity)	{
			checkAddNewShortNameChild((IIdentifiableClassEntity)ecuExtractReference);
		}
	}

	/**
	 * Used by dbDelete; clearing goes through the full two-way setter so the child's back link is
	 * cleared too.
	 */
	protected void unsetAllEcuExtractReference() throws TresosDBException	{
		setEcuExtractReference(null);
	}

	@Override
	public IAnyInstanceRef getEcuExtractReference()	throws TresosDBException {
		dbLoadEcuExtractReference(false);
		return m_ecuExtractReference;
	}

	@Override
	public IAnyInstanceRef getValidEcuExtractReference() throws TresosDBException {
		if (!isEcuExtractReferenceValid())	{
			throw newInvalidQueryException("EcuExtractReference");
		}
		return getEcuExtractReference();
	}

	@Override
	public boolean isEcuExtractReferenceValid() throws TresosDBException	{
		dbLoadEcuExtractReference(false);
		return m_ecuExtractReference != null;
	}

	@Override
	public boolean isEcuExtractReferenceOptional() {
		return true;
	}

	private void dbSetEcuExtractReference(IAnyInstanceRef ecuExtractReference) throws TresosDBException	{
		dbSetEcuExtractReference(ecuExtractReference, DB_SAVE_BOTH);
	}

	/**
	 * For a persistent owner, an unsaved child is saved first so that it has an id; an already
	 * saved child is saved again only in the links pass. Then the child's row gets this object's
	 * id in its owner column. For a transient owner nothing is written, and the link is stored
	 * when the owner is first saved.
	 */
	private void dbSetEcuExtractReference(IAnyInstanceRef ecuExtractReference, int ref) throws TresosDBException	{
		if (dbIsPersistent())	{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)	{
				// An unsaved child is saved first so that it has an ID. An already saved child is
				// saved again only in the links pass (ref == DB_SAVE_ASSOCIATIONS).
				if (!ecuExtractReference.dbIsPersistent())	{
					((IPersistentEntity)ecuExtractReference).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)	{
					((IPersistentEntity)ecuExtractReference).dbSave(m_tresosDB, ref);
				}

				// The value may still be negative if the child's save returned early, in which
				// case the update matches no row.
				long otherId = ecuExtractReference.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("FlatInstanceDescriptor_dbSetEcuExtractReference");

				try	{
					if (query == null)	{
						query = accessor.createPreparedStatement("FlatInstanceDescriptor_dbSetEcuExtractReference",
							accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, new String[] {"AnyInstanceRef_FlatInstanceDescriptorOfEcuExtractReference_ID"}));
					}

					// Parameter 1 is the new owner-column value and parameter 2 the WHERE ID of
					// the child row.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} 
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Loads ecuExtractReference for all descriptors at once: selects every CMN2_AnyInstanceRef row
	 * with its owner id, resolves each owner in the cache and sets its field. Cache slot 0 records
	 * that this was done, so later calls do nothing unless recurse is true. A transient object
	 * skips loading and keeps its in-memory value.
	 */
	protected void dbLoadEcuExtractReference(boolean recurse)	{
		if (dbIsPersistent())	{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor)	{
				if (recurse || !cache.isLoaded(dbGetType(), 0))	{
					// No attribute columns are asked for, so the child loader builds each child
					// through its own load query.
					List<String> dbLoadAttributesEcuExtractReference = Arrays.asList(new String[]{});

					PreparedStatement query = accessor.getPreparedStatement("FlatInstanceDescriptor_dbLoadEcuExtractReference");
					try	{
						if (query == null)	{
							query = accessor.createPreparedStatement("FlatInstanceDescriptor_dbLoadEcuExtractReference",
								accessor.createSelectRow("CMN2_AnyInstanceRef", "ID", null, "AnyInstanceRef_FlatInstanceDescriptorOfEcuExtractReference_ID", dbLoadAttributesEcuExtractReference.toArray(new String[dbLoadAttributesEcuExtractReference.size()])));
						}

						List<Pair<Long, IAnyInstanceRef>> referencedIds = new ArrayList<Pair<Long, IAnyInstanceRef>>();
						AnyInstanceRef.dbClassLoadAnyInstanceRef(m_tresosDB, query, dbLoadAttributesEcuExtractReference, recurse, referencedIds);

						// The field is reset so that a descriptor whose child row no longer exists
						// ends up with no child; any other cached descriptor keeps its old value
						// unless a row names it.
						m_ecuExtractReference = null;

						// An owner missing from the cache makes all descriptors load once, not
						// once per missing owner; owners still missing after that are skipped.
						boolean isDbClassLoadFlatInstanceDescriptor = false;
						for (Pair<Long, IAnyInstanceRef> referencedId : referencedIds)	{
							long id = referencedId.getFirst();
							IFlatInstanceDescriptor other = (IFlatInstanceDescriptor)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadFlatInstanceDescriptor)	{
								dbClassLoadFlatInstanceDescriptor(m_tresosDB, false);
								isDbClassLoadFlatInstanceDescriptor = true;
								other = (IFlatInstanceDescriptor)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof FlatInstanceDescriptor)	{
								((FlatInstanceDescriptor)other).m_ecuExtractReference = referencedId.getLast();
							}
						}
						
						// Marks the slot loaded for the whole type, so descriptors added to the
						// cache later rely on their in-memory value for this link.
						cache.setLoaded(dbGetType(), 0);
						clearShortNameCache();
					} 
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Called by dbSave passes; an empty link writes nothing, so clearing a child is not written
	 * through this path.
	 */
	protected void dbSaveEcuExtractReference(int ref) throws TresosDBException	{
		if (dbIsPersistent() && m_ecuExtractReference != null)	{
			dbSetEcuExtractReference(m_ecuExtractReference, ref);
		}
	}

	protected void setUpstreamReference_(IAnyInstanceRef upstreamReference)	{
		setUpstreamReference(upstreamReference);
	}

	protected AnyInstanceRef getUpstreamReference_()	{
		dbLoadUpstreamReference(false);
		return (AnyInstanceRef)m_upstreamReference;
	}

	/**
	 * Same two-way scheme as setEcuExtractReference, acting on the upstreamReference link and its
	 * owner column in CMN2_AnyInstanceRef.
	 */
	@Override
	public void setUpstreamReference(IAnyInstanceRef upstreamReference) throws TresosDBException	{
		dbLoadUpstreamReference(false);

		if (m_upstreamReference == upstreamReference)	{
			return;
		}

		checkSetUpstreamReference(upstreamReference);

		if (upstreamReference == null)	{
			((AnyInstanceRef)m_upstreamReference).nonRecursiveSetFlatInstanceDescriptorOfUpstreamReference(null);
		}
		else	{
			((AnyInstanceRef)upstreamReference).nonRecursiveSetFlatInstanceDescriptorOfUpstreamReference(this);
		}
	}

	/**
	 * Updates only this side of the upstreamReference link; see nonRecursiveSetEcuExtractReference
	 * for the steps.
	 */
	public void nonRecursiveSetUpstreamReference(IAnyInstanceRef upstreamReference) throws TresosDBException	{
		dbLoadUpstreamReference(false);

		if (m_upstreamReference == upstreamReference)	{
			return;
		}

		m_upstreamReference = upstreamReference;

		if (m_upstreamReference != null)	{
			dbSetUpstreamReference(m_upstreamReference);
		}

		clearShortNameCache();
	}
	private void checkSetUpstreamReference(IAnyInstanceRef upstreamReference)	throws TresosDBException	{
		if (upstreamReference == null)	{
			return;
		}

		IClassEntity parent = ((IClassEntity)upstreamReference).modelGetParent();

		if (upstreamReference.dbGetTresosDB() != null && parent == null)	{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null && upstreamReference.dbGetTresosDB() != null && dbGetTresosDB() != upstreamReference.dbGetTresosDB())	{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		if (upstreamReference instanceof IIdentifiableClassEntity)	{
			checkAddNewShortNameChild((IIdentifiableClassEntity)upstreamReference);
		}
	}

	protected void unsetAllUpstreamReference() throws TresosDBException	{
		setUpstreamReference(null);
	}

	@Override
	public IAnyInstanceRef getUpstreamReference()	throws TresosDBException {
		dbLoadUpstreamReference(false);
		return m_upstreamReference;
	}

	@Override
	public IAnyInstanceRef getValidUpstreamReference() throws TresosDBException {
		if (!isUpstreamReferenceValid())	{
			throw newInvalidQueryException("UpstreamReference");
		}
		return getUpstreamReference();
	}

	@Override
	public boolean isUpstreamReferenceValid() throws TresosDBException	{
		dbLoadUpstreamReference(false);
		return m_upstreamReference != null;
	}

	@Override
	public boolean isUpstreamReferenceOptional() {
		return true;
	}

	private void dbSetUpstreamReference(IAnyInstanceRef upstreamReference) throws TresosDBException	{
		dbSetUpstreamReference(upstreamReference, DB_SAVE_BOTH);
	}

	/**
	 * Same write order as dbSetEcuExtractReference: save the child when needed, then point its
	 * upstream owner column at this row.
	 */
	private void dbSetUpstreamReference(IAnyInstanceRef upstreamReference, int ref) throws TresosDBException	{
		if (dbIsPersistent())	{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)	{
				if (!upstreamReference.dbIsPersistent())	{
					((IPersistentEntity)upstreamReference).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)	{
					((IPersistentEntity)upstreamReference).dbSave(m_tresosDB, ref);
				}

				long otherId = upstreamReference.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("FlatInstanceDescriptor_dbSetUpstreamReference");

				try	{
					if (query == null)	{
						query = accessor.createPreparedStatement("FlatInstanceDescriptor_dbSetUpstreamReference",
							accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, new String[] {"AnyInstanceRef_FlatInstanceDescriptorOfUpstreamReference_ID"}));
					}

					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} 
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Bulk load of upstreamReference for all cached descriptors, recorded in cache slot 1.
	 */
	protected void dbLoadUpstreamReference(boolean recurse)	{
		if (dbIsPersistent())	{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor)	{
				if (recurse || !cache.isLoaded(dbGetType(), 1))	{
					List<String> dbLoadAttributesUpstreamReference = Arrays.asList(new String[]{});

					PreparedStatement query = accessor.getPreparedStatement("FlatInstanceDescriptor_dbLoadUpstreamReference");
					try	{
						if (query == null)	{
							query = accessor.createPreparedStatement("FlatInstanceDescriptor_dbLoadUpstreamReference",
								accessor.createSelectRow("CMN2_AnyInstanceRef", "ID", null, "AnyInstanceRef_FlatInstanceDescriptorOfUpstreamReference_ID", dbLoadAttributesUpstreamReference.toArray(new String[dbLoadAttributesUpstreamReference.size()])));
						}

						List<Pair<Long, IAnyInstanceRef>> referencedIds = new ArrayList<Pair<Long, IAnyInstanceRef>>();
						AnyInstanceRef.dbClassLoadAnyInstanceRef(m_tresosDB, query, dbLoadAttributesUpstreamReference, recurse, referencedIds);

						m_upstreamReference = null;

						boolean isDbClassLoadFlatInstanceDescriptor = false;
						for (Pair<Long, IAnyInstanceRef> referencedId : referencedIds)	{
							long id = referencedId.getFirst();
							IFlatInstanceDescriptor other = (IFlatInstanceDescriptor)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadFlatInstanceDescriptor)	{
								dbClassLoadFlatInstanceDescriptor(m_tresosDB, false);
								isDbClassLoadFlatInstanceDescriptor = true;
								other = (IFlatInstanceDescriptor)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof FlatInstanceDescriptor)	{
								((FlatInstanceDescriptor)other).m_upstreamReference = referencedId.getLast();
							}
						}
						
						cache.setLoaded(dbGetType(), 1);
						clearShortNameCache();
					} 
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveUpstreamReference(int ref) throws TresosDBException	{
		if (dbIsPersistent() && m_upstreamReference != null)	{
			dbSetUpstreamReference(m_upstreamReference, ref);
		}
	}


	//associations

	
	protected void setFlatMap_(IFlatMap  flatMap)	{
		setFlatMap(flatMap);
	}

	protected FlatMap getFlatMap_()	{
		dbLoadFlatMap(false);
		return (FlatMap)m_flatMap;
	}

	/**
	 * Sets the parent FlatMap. Unlike the child setters, the check runs here and the whole change
	 * is done by nonRecursiveSetFlatMap on this side, which also updates the map's instance list.
	 */
	@Override
	public void setFlatMap(IFlatMap flatMap) throws TresosDBException	{
		dbLoadFlatMap(false);

		if (m_flatMap == flatMap)	{
			return;
		}

		checkSetFlatMap(flatMap);

		nonRecursiveSetFlatMap(flatMap);
	}

	/**
	 * Moves the descriptor between maps. It is removed from the old map's instances first.
	 * Clearing the parent also deletes this object's row and detaches it from its database; a new
	 * parent adds it to that map's instances and moves it into the map's database.
	 */
	public void nonRecursiveSetFlatMap(IFlatMap flatMap) throws TresosDBException	{
		dbLoadFlatMap(false);

		if (m_flatMap == flatMap)	{
			return;
		}

		IFlatMap old = m_flatMap;
		if (old instanceof FlatMap)	{
			((FlatMap)old).nonRecursiveRemoveInstance(this);
		}
		// m_flatMap is cleared before dbUnsetFlatMap, because that deletion calls unsetAllFlatMap
		// again and would otherwise loop; with the field already null the nested setFlatMap(null)
		// returns at once.
		if (flatMap == null)	{
			m_flatMap = null;
			dbUnsetFlatMap(old);
			dbSetTresosDB(null);
		}

		// In the clearing case this assignment repeats the null; in the setting case it stores the
		// new parent before the database is adopted.
		m_flatMap = flatMap;

		if (m_flatMap != null)	{
			if (m_flatMap instanceof FlatMap)	{
				((FlatMap)m_flatMap).nonRecursiveAddInstance(this);
			}
			// The descriptor and its children take over the map's database, which may be null for
			// a map not yet saved.
			dbSetTresosDB(m_flatMap.dbGetTresosDB());
			dbSetFlatMap(m_flatMap);
		}

	}

	/**
	 * Only a descriptor that is in a database with no parent is refused here; a transient
	 * descriptor can be given a parent freely, as long as both are not in different databases.
	 */
	private void checkSetFlatMap(IFlatMap flatMap)	throws TresosDBException	{
		if (flatMap == null)	{
			return;
		}

		if (dbGetTresosDB() != null && !modelHasParent())	{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if (dbGetTresosDB() != null && flatMap.dbGetTresosDB() != null && dbGetTresosDB() != flatMap.dbGetTresosDB())	{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllFlatMap() throws TresosDBException	{
		setFlatMap(null);
	}

	@Override
	public IFlatMap getFlatMap()	throws TresosDBException {
		dbLoadFlatMap(false);
		return m_flatMap;
	}

	@Override
	public IFlatMap getValidFlatMap() throws TresosDBException {
		if (!isFlatMapValid())	{
			throw newInvalidQueryException("FlatMap");
		}
		return getFlatMap();
	}

	@Override
	public boolean isFlatMapValid() throws TresosDBException	{
		return getFlatMap() != null;
	}

	@Override
	public boolean isFlatMapOptional() {
		return true;
	}

	private void dbSetFlatMap(IFlatMap flatMap) throws TresosDBException	{
		dbSetFlatMap(flatMap, DB_SAVE_BOTH);
	}

	private void dbSetFlatMap(IFlatMap flatMap, int ref) throws TresosDBException	{
	}

	/**
	 * A descriptor cannot exist in the database without its map, so removing the parent deletes
	 * the row.
	 */
	private void dbUnsetFlatMap(IFlatMap flatMap)	{
		dbDelete();
	}

	/**
	 * Loads the FlatMap parent for all descriptors at once through a join on FlatMap_Instance_ID,
	 * with the map's category, uuid and shortName columns read directly, and records cache slot 2.
	 */
	protected void dbLoadFlatMap(boolean recurse)	{
		if (dbIsPersistent())	{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor)	{
				if (recurse || !cache.isLoaded(dbGetType(), 2))	{
					// These names and their order fix the column positions that
					// FlatMap.dbClassLoadFlatMap reads from the joined result.
					List<String> dbLoadAttributesFlatMap = Arrays.asList(new String[]{"category", "uuid", "shortName"});

					PreparedStatement query = accessor.getPreparedStatement("FlatInstanceDescriptor_dbLoadFlatMap");
					try {
						if (query == null)	{
							query = accessor.createPreparedStatement("FlatInstanceDescriptor_dbLoadFlatMap", 
								accessor.createSelectIdsFromJoin("CMN2_FlatMap", "ID", null, "CMN2_FlatInstanceDescriptor", "ID", "FlatMap_Instance_ID", dbLoadAttributesFlatMap.toArray(new String[dbLoadAttributesFlatMap.size()])));
						}

						List<Pair<Long, IFlatMap>> referencedIds = new ArrayList<Pair<Long, IFlatMap>>();
						FlatMap.dbClassLoadFlatMap(m_tresosDB, query, dbLoadAttributesFlatMap, recurse,  referencedIds);
		
						m_flatMap = null;

						boolean isDbClassLoadFlatInstanceDescriptor = false;
						for (Pair<Long, IFlatMap> referencedId : referencedIds)	{
							long id = referencedId.getFirst();
							IFlatInstanceDescriptor other = (IFlatInstanceDescriptor)cache.getEntity(dbGetType(), id);
							
							if (other == null && !isDbClassLoadFlatInstanceDescriptor)	{
								dbClassLoadFlatInstanceDescriptor(m_tresosDB, false);
								isDbClassLoadFlatInstanceDescriptor = true;
								other = (IFlatInstanceDescriptor)cache.getEntity(dbGetType(), id);
							}
		
							if (other instanceof FlatInstanceDescriptor)	{
								((FlatInstanceDescriptor)other).m_flatMap = referencedId.getLast();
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

	/**
	 * Used only in the links pass of dbSave; the entity pass does not write the FlatMap link.
	 */
	protected void dbSaveFlatMap(int ref) throws TresosDBException	{
		if (dbIsPersistent() && m_flatMap != null)	{
			dbSetFlatMap(m_flatMap, ref);
		}
	}
	
	protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps)	{
		setSwDataDefProps(swDataDefProps);
	}

	protected SwDataDefProps getSwDataDefProps_()	{
		dbLoadSwDataDefProps(false);
		return (SwDataDefProps)m_swDataDefProps;
	}

	@Override
	public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException	{
		dbLoadSwDataDefProps(false);

		if (m_swDataDefProps == swDataDefProps)	{
			return;
		}

		checkSetSwDataDefProps(swDataDefProps);

		if (swDataDefProps == null)	{
			((SwDataDefProps)m_swDataDefProps).nonRecursiveSetFlatInstanceDescriptor(null);
		}
		else	{
			((SwDataDefProps)swDataDefProps).nonRecursiveSetFlatInstanceDescriptor(this);
		}
	}

	/**
	 * Updates only this side of the swDataDefProps link, with the same steps as
	 * nonRecursiveSetEcuExtractReference.
	 */
	public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException	{
		dbLoadSwDataDefProps(false);

		if (m_swDataDefProps == swDataDefProps)	{
			return;
		}

		m_swDataDefProps = swDataDefProps;

		if (m_swDataDefProps != null)	{
			dbSetSwDataDefProps(m_swDataDefProps);
		}

		clearShortNameCache();
	}
	private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps)	throws TresosDBException	{
		if (swDataDefProps == null)	{
			return;
		}

		IClassEntity parent = ((IClassEntity)swDataDefProps).modelGetParent();

		if (swDataDefProps.dbGetTresosDB() != null && parent == null)	{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null && dbGetTresosDB() != swDataDefProps.dbGetTresosDB())	{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		if (swDataDefProps instanceof IIdentifiableClassEntity)	{
			checkAddNewShortNameChild((IIdentifiableClassEntity)swDataDefProps);
		}
	}

	protected void unsetAllSwDataDefProps() throws TresosDBException	{
		setSwDataDefProps(null);
	}

	@Override
	public ISwDataDefProps getSwDataDefProps()	throws TresosDBException {
		dbLoadSwDataDefProps(false);
		return m_swDataDefProps;
	}

	@Override
	public ISwDataDefProps getValidSwDataDefProps() throws TresosDBException {
		if (!isSwDataDefPropsValid())	{
			throw newInvalidQueryException("SwDataDefProps");
		}
		return getSwDataDefProps();
	}

	@Override
	public boolean isSwDataDefPropsValid() throws TresosDBException	{
		dbLoadSwDataDefProps(false);
		return m_swDataDefProps != null;
	}

	@Override
	public boolean isSwDataDefPropsOptional() {
		return true;
	}

	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException	{
		dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
	}

	/**
	 * Same write order as the other child links: save the child when needed, then set
	 * SwDataDefProps_FlatInstanceDescriptor_ID on its row.
	 */
	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws TresosDBException	{
		if (dbIsPersistent())	{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)	{
				if (!swDataDefProps.dbIsPersistent())	{
					((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)	{
					((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
				}

				long otherId = swDataDefProps.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("FlatInstanceDescriptor_dbSetSwDataDefProps");

				try	{
					if (query == null)	{
						query = accessor.createPreparedStatement("FlatInstanceDescriptor_dbSetSwDataDefProps",
							accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null, new String[] {"SwDataDefProps_FlatInstanceDescriptor_ID"}));
					}

					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} 
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Bulk load of swDataDefProps, cache slot 3. Unlike the reference children, the child's own
	 * columns are listed, so each child is filled from this one join instead of a query per child.
	 */
	protected void dbLoadSwDataDefProps(boolean recurse)	{
		if (dbIsPersistent())	{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor)	{
				if (recurse || !cache.isLoaded(dbGetType(), 3))	{
					// This list and its order must match the columns the child loader reads by
					// position.
					List<String> dbLoadAttributesSwDataDefProps = Arrays.asList(new String[]{"additionalNativeTypeQualifier", "displayFormat", "stepSize", "swAlignment", "swCalibrationAccess", "swImplPolicy", "swIntendedResolution", "swIsVirtual", "swValueBlockSize", "displayPresentation", "mcFunction", "swInterpolationMethod"});

					PreparedStatement query = accessor.getPreparedStatement("FlatInstanceDescriptor_dbLoadSwDataDefProps");
					try	{
						if (query == null)	{
							query = accessor.createPreparedStatement("FlatInstanceDescriptor_dbLoadSwDataDefProps",
								accessor.createSelectRow("CMN2_SwDataDefProps", "ID", null, "SwDataDefProps_FlatInstanceDescriptor_ID", dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));
						}

						List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
						SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);

						m_swDataDefProps = null;

						boolean isDbClassLoadFlatInstanceDescriptor = false;
						for (Pair<Long, ISwDataDefProps> referencedId : referencedIds)	{
							long id = referencedId.getFirst();
							IFlatInstanceDescriptor other = (IFlatInstanceDescriptor)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadFlatInstanceDescriptor)	{
								dbClassLoadFlatInstanceDescriptor(m_tresosDB, false);
								isDbClassLoadFlatInstanceDescriptor = true;
								other = (IFlatInstanceDescriptor)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof FlatInstanceDescriptor)	{
								((FlatInstanceDescriptor)other).m_swDataDefProps = referencedId.getLast();
							}
						}
						
						cache.setLoaded(dbGetType(), 3);
						clearShortNameCache();
					} 
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveSwDataDefProps(int ref) throws TresosDBException	{
		if (dbIsPersistent() && m_swDataDefProps != null)	{
			dbSetSwDataDefProps(m_swDataDefProps, ref);
		}
	}

	protected void setRtePluginProps_(IRtePluginProps rtePluginProps)	{
		setRtePluginProps(rtePluginProps);
	}

	protected RtePluginProps getRtePluginProps_()	{
		dbLoadRtePluginProps(false);
		return (RtePluginProps)m_rtePluginProps;
	}

	@Override
	public void setRtePluginProps(IRtePluginProps rtePluginProps) throws TresosDBException	{
		dbLoadRtePluginProps(false);

		if (m_rtePluginProps == rtePluginProps)	{
			return;
		}

		checkSetRtePluginProps(rtePluginProps);

		if (rtePluginProps == null)	{
			((RtePluginProps)m_rtePluginProps).nonRecursiveSetFlatInstanceDescriptor(null);
		}
		else	{
			((RtePluginProps)rtePluginProps).nonRecursiveSetFlatInstanceDescriptor(this);
		}
	}

	/**
	 * Updates only this side of the rtePluginProps link, with the same steps as the other
	 * nonRecursive child setters.
	 */
	public void nonRecursiveSetRtePluginProps(IRtePluginProps rtePluginProps) throws TresosDBException	{
		dbLoadRtePluginProps(false);

		if (m_rtePluginProps == rtePluginProps)	{
			return;
		}

		m_rtePluginProps = rtePluginProps;

		if (m_rtePluginProps != null)	{
			dbSetRtePluginProps(m_rtePluginProps);
		}

		clearShortNameCache();
	}
	private void checkSetRtePluginProps(IRtePluginProps rtePluginProps)	throws TresosDBException	{
		if (rtePluginProps == null)	{
			return;
		}

		IClassEntity parent = ((IClassEntity)rtePluginProps).modelGetParent();

		if (rtePluginProps.dbGetTresosDB() != null && parent == null)	{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null && rtePluginProps.dbGetTresosDB() != null && dbGetTresosDB() != rtePluginProps.dbGetTresosDB())	{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		if (rtePluginProps instanceof IIdentifiableClassEntity)	{
			checkAddNewShortNameChild((IIdentifiableClassEntity)rtePluginProps);
		}
	}

	protected void unsetAllRtePluginProps() throws TresosDBException	{
		setRtePluginProps(null);
	}

	@Override
	public IRtePluginProps getRtePluginProps()	throws TresosDBException {
		dbLoadRtePluginProps(false);
		return m_rtePluginProps;
	}

	@Override
	public IRtePluginProps getValidRtePluginProps() throws TresosDBException {
		if (!isRtePluginPropsValid())	{
			throw newInvalidQueryException("RtePluginProps");
		}
		return getRtePluginProps();
	}

	@Override
	public boolean isRtePluginPropsValid() throws TresosDBException	{
		dbLoadRtePluginProps(false);
		return m_rtePluginProps != null;
	}

	@Override
	public boolean isRtePluginPropsOptional() {
		return true;
	}

	private void dbSetRtePluginProps(IRtePluginProps rtePluginProps) throws TresosDBException	{
		dbSetRtePluginProps(rtePluginProps, DB_SAVE_BOTH);
	}

	/**
	 * Save the child when needed, then set RtePluginProps_FlatInstanceDescriptor_ID on its row to
	 * this descriptor's id.
	 */
	private void dbSetRtePluginProps(IRtePluginProps rtePluginProps, int ref) throws TresosDBException	{
		if (dbIsPersistent())	{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)	{
				if (!rtePluginProps.dbIsPersistent())	{
					((IPersistentEntity)rtePluginProps).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)	{
					((IPersistentEntity)rtePluginProps).dbSave(m_tresosDB, ref);
				}

				long otherId = rtePluginProps.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("FlatInstanceDescriptor_dbSetRtePluginProps");

				try	{
					if (query == null)	{
						query = accessor.createPreparedStatement("FlatInstanceDescriptor_dbSetRtePluginProps",
							accessor.createUpdateRow("CMN2_RtePluginProps", "ID", null, new String[] {"RtePluginProps_FlatInstanceDescriptor_ID"}));
					}

					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} 
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Bulk load of rtePluginProps with its two path columns read directly, recorded in cache slot
	 * 4.
	 */
	protected void dbLoadRtePluginProps(boolean recurse)	{
		if (dbIsPersistent())	{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor)	{
				if (recurse || !cache.isLoaded(dbGetType(), 4))	{
					List<String> dbLoadAttributesRtePluginProps = Arrays.asList(new String[]{"associatedRtePlugin_XDMDestAtPath", "associatedCrossSwClusterComRtePlugin_XDMDestAtPath"});

					PreparedStatement query = accessor.getPreparedStatement("FlatInstanceDescriptor_dbLoadRtePluginProps");
					try	{
						if (query == null)	{
							query = accessor.createPreparedStatement("FlatInstanceDescriptor_dbLoadRtePluginProps",
								accessor.createSelectRow("CMN2_RtePluginProps", "ID", null, "RtePluginProps_FlatInstanceDescriptor_ID", dbLoadAttributesRtePluginProps.toArray(new String[dbLoadAttributesRtePluginProps.size()])));
						}

						List<Pair<Long, IRtePluginProps>> referencedIds = new ArrayList<Pair<Long, IRtePluginProps>>();
						RtePluginProps.dbClassLoadRtePluginProps(m_tresosDB, query, dbLoadAttributesRtePluginProps, recurse, referencedIds);

						m_rtePluginProps = null;

						boolean isDbClassLoadFlatInstanceDescriptor = false;
						for (Pair<Long, IRtePluginProps> referencedId : referencedIds)	{
							long id = referencedId.getFirst();
							IFlatInstanceDescriptor other = (IFlatInstanceDescriptor)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadFlatInstanceDescriptor)	{
								dbClassLoadFlatInstanceDescriptor(m_tresosDB, false);
								isDbClassLoadFlatInstanceDescriptor = true;
								other = (IFlatInstanceDescriptor)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof FlatInstanceDescriptor)	{
								((FlatInstanceDescriptor)other).m_rtePluginProps = referencedId.getLast();
							}
						}
						
						cache.setLoaded(dbGetType(), 4);
						clearShortNameCache();
					} 
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveRtePluginProps(int ref) throws TresosDBException	{
		if (dbIsPersistent() && m_rtePluginProps != null)	{
			dbSetRtePluginProps(m_rtePluginProps, ref);
		}
	}




	//model stuff
	
	public static List<Class<? extends IEntity>> getParentTypes()	{
		// Lists three possible parent types, while modelGetParent below resolves a parent only
		// through the FlatMap link.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IFlatMap.class);
	}

	/**
	 * The parent is the FlatMap; reading it may trigger the bulk FlatMap load.
	 */
	@Override
	public IClassEntity modelGetParent()	{
		IClassEntity parent = (IClassEntity)getFlatMap();
		if (parent != null)	{
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent()	{
		return modelGetParent() != null;
	}

	/**
	 * Generic creation path; the new object has a fresh uuid and no short name or database.
	 */
	@Override
	public IClassEntity newInstance()	{
		return new FlatInstanceDescriptor();
	}
	
	/**
	 * Matches by identity against each loaded child; an entity that is none of the four children
	 * gives null.
	 */
	@Override
	public String modelGetName(IClassEntity entity)	{
		if (entity instanceof IAnyInstanceRef && getEcuExtractReference() == entity)	{
			return "ecuExtractReference";
		}
		if (entity instanceof IAnyInstanceRef && getUpstreamReference() == entity)	{
			return "upstreamReference";
		}
		if (entity instanceof ISwDataDefProps && getSwDataDefProps() == entity)	{
			return "swDataDefProps";
		}
		if (entity instanceof IRtePluginProps && getRtePluginProps() == entity)	{
			return "rtePluginProps";
		}
		return null;
	}

	public boolean modelAcceptsChilds()	{
		return true;
	}

	private static List<String> s_modelChildNames = null;

	/**
	 * Built on first use and shared by all instances; the list cannot be modified by callers.
	 */
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null)	{
			List<String> modelChildNames = Arrays.asList(new String[] {"ecuExtractReference", "upstreamReference", "swDataDefProps", "rtePluginProps" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Children come in the fixed order ecuExtractReference, upstreamReference, swDataDefProps,
	 * rtePluginProps, with empty links left out, so the list has 0 to 4 entries.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity ecuExtractReference = (IClassEntity)getEcuExtractReference();
		if (ecuExtractReference != null)	{
			results.add(ecuExtractReference);
		}
		IClassEntity upstreamReference = (IClassEntity)getUpstreamReference();
		if (upstreamReference != null)	{
			results.add(upstreamReference);
		}
		IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
		if (swDataDefProps != null)	{
			results.add(swDataDefProps);
		}
		IClassEntity rtePluginProps = (IClassEntity)getRtePluginProps();
		if (rtePluginProps != null)	{
			results.add(rtePluginProps);
		}
		return results;
	}

	/**
	 * Returns a list of zero or one child for the given name; an unknown name throws instead of
	 * returning an empty list.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)	{
			case "ecuExtractReference":
				IClassEntity ecuExtractReference = (IClassEntity)getEcuExtractReference();
				if (ecuExtractReference != null)	{
					results.add(ecuExtractReference);
				}
				break;
				
			case "upstreamReference":
				IClassEntity upstreamReference = (IClassEntity)getUpstreamReference();
				if (upstreamReference != null)	{
					results.add(upstreamReference);
				}
				break;
				
			case "swDataDefProps":
				IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
				if (swDataDefProps != null)	{
					results.add(swDataDefProps);
				}
				break;
				
			case "rtePluginProps":
				IClassEntity rtePluginProps = (IClassEntity)getRtePluginProps();
				if (rtePluginProps != null)	{
					results.add(rtePluginProps);
				}
				break;
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}


	/**
	 * Type-checks the child against the slot and then replaces any existing child through the
	 * two-way setter, since every slot holds one value.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)	{
		switch (name)	{
			case "ecuExtractReference":
				if (!(child instanceof IAnyInstanceRef))	{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAnyInstanceRef.class.getSimpleName());
				}
				setEcuExtractReference((IAnyInstanceRef)child);
				break;
		
			case "upstreamReference":
				if (!(child instanceof IAnyInstanceRef))	{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAnyInstanceRef.class.getSimpleName());
				}
				setUpstreamReference((IAnyInstanceRef)child);
				break;
		
			case "swDataDefProps":
				if (!(child instanceof ISwDataDefProps))	{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
				}
				setSwDataDefProps((ISwDataDefProps)child);
				break;
		
			case "rtePluginProps":
				if (!(child instanceof IRtePluginProps))	{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRtePluginProps.class.getSimpleName());
				}
				setRtePluginProps((IRtePluginProps)child);
				break;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The passed child is only type-checked; whatever child the slot holds is cleared, even if it
	 * is not the one given.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name)	{
			case "ecuExtractReference":
				if (!(child instanceof IAnyInstanceRef))	{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAnyInstanceRef.class.getSimpleName());
				}
				setEcuExtractReference(null);
				break;
		
			case "upstreamReference":
				if (!(child instanceof IAnyInstanceRef))	{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAnyInstanceRef.class.getSimpleName());
				}
				setUpstreamReference(null);
				break;
		
			case "swDataDefProps":
				if (!(child instanceof ISwDataDefProps))	{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
				}
				setSwDataDefProps(null);
				break;
		
			case "rtePluginProps":
				if (!(child instanceof IRtePluginProps))	{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRtePluginProps.class.getSimpleName());
				}
				setRtePluginProps(null);
				break;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name)	{
			case "ecuExtractReference":
				return true;
			case "upstreamReference":
				return true;
			case "swDataDefProps":
				return true;
			case "rtePluginProps":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Among the four child slots, only rtePluginProps is marked splitable.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name)	{
			case "ecuExtractReference":
				return false;
			case "upstreamReference":
				return false;
			case "swDataDefProps":
				return false;
			case "rtePluginProps":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name)	{
			case "ecuExtractReference":
				return false;
			case "upstreamReference":
				return false;
			case "swDataDefProps":
				return false;
			case "rtePluginProps":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name)	{
			case "ecuExtractReference":
				return IAnyInstanceRef.class;
			case "upstreamReference":
				return IAnyInstanceRef.class;
			case "swDataDefProps":
				return ISwDataDefProps.class;
			case "rtePluginProps":
				return IRtePluginProps.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The descriptor has no association references, so every by-name reference method below throws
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
		switch(name)	{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}


	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name)	{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}


	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name)	{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}


	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name)	{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)	{
		switch(name)	{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	@Override
	public boolean modelIsSingleValueReference(String name)	{
		switch(name)	{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)	{
		switch(name)	{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Same lazy, shared, read-only list as the child names; the order matches the column order
	 * used for loading and saving.
	 */
	@Override
	public List<String> modelGetAttributeNames()	{
		if (s_modelAttributeNames == null)	{
			List<String> modelAttributeNames = Arrays.asList(new String[] {"category", "uuid", "shortName", "role" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Gives an empty list for an invalid attribute and a one-element list for a valid one.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)	{
		List<Object> results = new LinkedList<Object>();
		switch (name)	{
			case "category":
				if (isCategoryValid())	{
					results.add(getCategory());
				}
				break;
	
			case "uuid":
				if (isUuidValid())	{
					results.add(getUuid());
				}
				break;
	
			case "shortName":
				if (isShortNameValid())	{
					results.add(getShortName());
				}
				break;
	
			case "role":
				if (isRoleValid())	{
					results.add(getRole());
				}
				break;
	
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Valid values only, in the order category, uuid, shortName, role, so positions shift when one
	 * is invalid and the list cannot tell which value is which.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())	{
			results.add(getCategory());
		}
		if (isUuidValid())	{
			results.add(getUuid());
		}
		if (isShortNameValid())	{
			results.add(getShortName());
		}
		if (isRoleValid())	{
			results.add(getRole());
		}
		return results;
	}



	/**
	 * Values are cast to String, so a value of another type fails with a ClassCastException before
	 * any setter runs.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)	{
		switch (name)	{
			case "category":
				setCategory((String)value);
				break;
	
			case "uuid":
				setUuid((String)value);
				break;
	
			case "shortName":
				setShortName((String)value);
				break;
	
			case "role":
				setRole((String)value);
				break;
	
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	/**
	 * The passed value is ignored; the attribute is made invalid whatever its current value.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)	{
		switch (name)	{
			case "category":
				setCategoryInvalid();
				break;
	
			case "uuid":
				setUuidInvalid();
				break;
	
			case "shortName":
				setShortNameInvalid();
				break;
	
			case "role":
				setRoleInvalid();
				break;
	
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	@Override
	public boolean modelIsSingleValueAttribute(String name)	{
		switch (name)	{
			case "category":
				return true;
	
			case "uuid":
				return true;
	
			case "shortName":
				return true;
	
			case "role":
				return true;
	
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	
	public Class<?> modelGetAttributeType(String name)	{
		switch (name)	{
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "role":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	/**
	 * With a compatible verifier, checks the inherited parts, then this class, then, if recursive,
	 * each present child in child order; all results go into status. A null or foreign verifier is
	 * only reported in status, and nothing is reported when status is null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)	{
		if (verifier instanceof AbstractVerifier)	{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyFlatInstanceDescriptor(this, status);

			if (recursive)	{
				if (getEcuExtractReference() != null)	{
					getEcuExtractReference().verify(verifier, true, status);
				}
				if (getUpstreamReference() != null)	{
					getUpstreamReference().verify(verifier, true, status);
				}
				if (getSwDataDefProps() != null)	{
					getSwDataDefProps().verify(verifier, true, status);
				}
				if (getRtePluginProps() != null)	{
					getRtePluginProps().verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null)	{
			if (status != null)	{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.flatmap.FlatInstanceDescriptor"));
			}
		}
		else	{
			if (status != null)	{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.flatmap.FlatInstanceDescriptor"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()	{
		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// entity name, not by the runtime class.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlatInstanceDescriptor");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlatInstanceDescriptor", attributeName);
	}

	/**
	 * A short name must stay unique within the parent map, so a change on an attached descriptor
	 * goes through the map's rename while the map is locked. Equal names, compared by value,
	 * change nothing.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))	{
			return;
		}

		// During dbLoad the parent is not consulted, which also avoids the FlatMap load query
		// while a row is being read.
		if (!m_dbLoop)	{
			IEntity parent = getFlatMap();
			if (parent != null)	{
				if (!(parent instanceof FlatMap))	{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + FlatMap.class.getSimpleName());
				}

				// Rename and field update happen under the map's lock, so no other thread sees the
				// map and the descriptor with different names.
				synchronized (parent)	{
					((FlatMap)parent).renameInstance(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		
		// Reached during loading or when there is no parent; only the field is set, with no
		// uniqueness check against a map.
		super.setShortName(shortName);
	}
}
