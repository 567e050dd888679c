/*
 * Stores one numerator or denominator coefficient list, the multi-valued attribute "v", as a
 * database-backed entity: one row in SWC2_CompuNominatorDenominator plus one row per value in
 * ATR2_CompuNominatorDenominator_V. The static loaders run queries and reuse instances through the
 * accessor's PersistentEntityCache, so each id maps to one object. The value list and the two
 * parent links are loaded lazily and cached in fields; null in m_vs means "not yet loaded". Saving
 * either inserts the main row and then the values, or deletes and reinserts all values of an
 * existing row. Clearing the parent link deletes the entity. The reflective model methods expose
 * only the attribute "v" and no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod;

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
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IBufferProperties;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Auxiliary class used in the definition of the CompuNumerator and CompuDenominator.
 */
public class CompuNominatorDenominator
	extends AbstractARObject
	implements IPersistentEntity, ICompuNominatorDenominator, IConstants, IModelElementNames
{
	/**
	 * default constructor
	 */
	public CompuNominatorDenominator() {
		super();
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface type, while dbGetType below reports the concrete class that
		// the entity cache and its loaded flags use as a key.
		return ICompuNominatorDenominator.class;
	}

	@Override
	public Class<?> dbGetType() {
		return CompuNominatorDenominator.class;
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the superclass call when the database is unchanged, so the parent setters can call
		// this on every link change without repeating work.
		if (m_tresosDB == tresosDB) {
			return;
		}
		
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every row of the main table: the select statement is built once and then kept in the
	 * accessor under its name, and no attribute list is passed, so each new instance only records
	 * its id and loads its values on first access.
	 */
	public static LinkedHashSet<ICompuNominatorDenominator> 
	dbClassLoadCompuNominatorDenominator(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Statements are cached by name in the accessor; a null from getPreparedStatement means
		// this is the first use, so the statement is created and registered.
		PreparedStatement selectIds = accessor.getPreparedStatement("CompuNominatorDenominator_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("CompuNominatorDenominator_selectIds", 
			accessor.createSelectIds("SWC2_CompuNominatorDenominator", "ID", null, null));
		}
		
		return dbClassLoadCompuNominatorDenominator(tresosDB, selectIds, null, recurse);
	}
	
	
	/**
	 * Loads one entity by its id, or returns null when the id cannot be bound or no row matches;
	 * errors are queued on tresosDB rather than thrown.
	 */
	public static ICompuNominatorDenominator dbClassLoadCompuNominatorDenominator(TresosDB tresosDB, long id, boolean recurse)
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement(
		"CompuNominatorDenominator_selectClassById", 
		accessor.createSelectRowById("SWC2_CompuNominatorDenominator", "ID", null, null));

		try {
			// The id fills the only parameter of the select-by-id statement.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ICompuNominatorDenominator> loadedClasses = dbClassLoadCompuNominatorDenominator(tresosDB, selectClassById, null, recurse); 
		// The set holds at most one entity for a single id, so its first element is the result; an
		// empty set gives null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}			
	
	/**
	 * Shorthand for the full loader without collecting referring ids.
	 */
	public static LinkedHashSet<ICompuNominatorDenominator> dbClassLoadCompuNominatorDenominator(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadCompuNominatorDenominator(tresosDB, statement, attributes, recurse, null);
	}	
	
	/**
	 * Runs the given query and turns each row into a cached entity, returning them in row order;
	 * because instances come from the cache, a repeated id adds no second element. When
	 * referingIds is given, each entity is paired with the long in the row's last column. SQL and
	 * query errors are queued on tresosDB and whatever was built so far is returned.
	 */
	public static LinkedHashSet<ICompuNominatorDenominator> dbClassLoadCompuNominatorDenominator(
			TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse,
			List<Pair<Long, ICompuNominatorDenominator>> referingIds)
	{
		LinkedHashSet<ICompuNominatorDenominator> classes =
			new LinkedHashSet<ICompuNominatorDenominator>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor lock keeps the query and the walk over its result from
			// interleaving with other statements on the same accessor.
			synchronized (accessor) {
				ResultSet result  = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The column count is only needed to find the last column for referingIds; -1
				// marks that it is unused.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ICompuNominatorDenominator o = 
						dbClassLoadCreateClassCompuNominatorDenominator(tresosDB, result, attributes);
					// A null entity means reading the row failed and the error was already queued,
					// so the row is skipped and the loop goes on.
					if (o == null) {
						continue;
					}
					
					classes.add(o);
					if (referingIds != null) {
						// Example: with three result columns, getLong(3) supplies the first half
						// of the pair and the entity the second.
						referingIds.add(new Pair<Long, ICompuNominatorDenominator>(new Long(result.getLong(columns)), o));
					}
				}

				// The result is closed only when every row was read; an SQLException jumps to the
				// queued-error path instead.
				result.close();
			}
			// Referenced links are loaded after the accessor lock is released, for each loaded
			// entity in turn.
			if (recurse) {
				for (ICompuNominatorDenominator o : classes) {
					IPersistentEntity pe = (IPersistentEntity)o;
					pe.dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}

		return classes;
	}
	
	
	/**
	 * Reads the id from column 1 and returns the cached instance for it, or builds one and adds it
	 * to the cache, so later loads return the same object. With no attribute list the instance
	 * loads lazily; with a list it is built from the current row. An SQLException is queued and
	 * gives null.
	 */
	private static ICompuNominatorDenominator dbClassLoadCreateClassCompuNominatorDenominator(TresosDB tresosDB, ResultSet result, List<String> attributes)
	throws TresosDBException
	{
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ICompuNominatorDenominator o = (ICompuNominatorDenominator)accessor.getPersistentEntityCache().getEntity(CompuNominatorDenominator.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new CompuNominatorDenominator(tresosDB, id);
				} else {
					o = new CompuNominatorDenominator(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	
	
	/**
	 * Builds an entity for an existing row; dbLoad throws if the id is negative or tresosDB is
	 * null, so both must be valid here.
	 */
	@Deprecated
	public CompuNominatorDenominator(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Same as the id-only constructor, but hands the current result row and attribute list to
	 * dbLoad.
	 */
	@Deprecated
	public CompuNominatorDenominator(TresosDB tresosDB, long id,
	ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}					
	
	@Override
	public boolean dbLoad()
	throws TresosDBException
	{
		// Reloading without a result row behaves like the two-argument form with nulls.
		return dbLoad(null, null);
	}

	/**
	 * Checks that the entity is bound to a row and a database, then drops the cached values and
	 * custom attributes so the next access reads them again; the result row and attribute names
	 * are not read here.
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
			// Clearing under the accessor lock keeps a concurrent load of the values from running
			// between the check and the reset.
			flushV();
			m_customAttributes = null;
		}

		return true;
	}
	
	/**
	 * Loads both parent links; with recurse false each side runs its query only once per database,
	 * guarded by the cache's loaded flags.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadCompuRationalCoeffsOfCompuNumerator(false);
		dbLoadCompuRationalCoeffsOfCompuDenominator(false);
	}
	
	
	
	
	@Override
	public void dbSave()
	throws TresosDBException {

		// A transient or detached entity has nothing to write yet, so the setters that call dbSave
		// only change memory until the entity is first saved with a database.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}

		// Passing null as database makes the full save treat this as an update of the existing
		// row: the early return for an already saved entity does not apply, and m_tresosDB is
		// used.
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB)
	throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs)
	throws TresosDBException {

		// While the inherited m_dbLoop flag is true, no save happens at all.
		if (m_dbLoop) {
			return;
		}

		// A persisted entity cannot be moved: saving it to a different database than the one it
		// was stored in throws.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must contain at least one bit of DB_SAVE_BOTH; for example 0 throws, while
		// DB_SAVE_ASSOCIATIONS alone passes.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Already saved to the given database: only a references-only save (refs == DB_SAVE_ASSOCIATIONS) does any
		// more work.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		
		// A null argument means "save to the current database"; otherwise the given database is
		// adopted before anything is written.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// The parent is the linked CompuRationalCoeffs (numerator link first), and it must already
		// belong to the same database as the save target.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null
		&& parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is only opened, committed and rolled back here when the caller has none,
		// so a save nested inside a larger transaction joins it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			// An associations-only save adds no rows and so needs an existing row id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {  // The parent of this element was not saved first
					throw new TresosDBException(
							TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				// Both calls end in the two-argument dbSet methods, whose bodies are empty, so no
				// link row is written from this side.
				dbSaveCompuRationalCoeffsOfCompuNumerator(DB_SAVE_ASSOCIATIONS);
				dbSaveCompuRationalCoeffsOfCompuDenominator(DB_SAVE_ASSOCIATIONS);
			} else {  // Update parent and/or all children
				// For an existing row the value table is rewritten: all rows for this id are
				// deleted and the current list is inserted again; for example after removeV on [1,
				// 2, 3] the three rows go and rows for 1 and 3 are written.
				if (m_dbId >= 0) {  // Update attribute tables
					PreparedStatement deleteMultiAttributeV = accessor.getPreparedStatement("CompuNominatorDenominator_deleteMultiAttributeV");
					try {
						if (deleteMultiAttributeV == null) {
							deleteMultiAttributeV = accessor.createPreparedStatement("CompuNominatorDenominator_deleteMultiAttributeV", 
							accessor.deleteRowById("ATR2_CompuNominatorDenominator_V", "CompuNominatorDenominator_ID"));
						}
						deleteMultiAttributeV.setLong(1, m_dbId);
						accessor.executeUpdate(deleteMultiAttributeV);
					} catch (TresosDBException e) {
						// A failed delete is only queued; the inserts below still run.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					
					
					PreparedStatement insertMultiAttributeV = accessor.getPreparedStatement("CompuNominatorDenominator_insertMultiAttributeV");
					try {
						if (insertMultiAttributeV == null) {
							insertMultiAttributeV = accessor.createPreparedStatement("CompuNominatorDenominator_insertMultiAttributeV", 
							accessor.createInsertRow("ATR2_CompuNominatorDenominator_V", null, new String[] {"CompuNominatorDenominator_ID", "v"}));
						}
						for (Numerical v : getVs()) {
							// Each value becomes one row holding this id and the value's text
							// form; getVs loads the list first if needed.
							insertMultiAttributeV.setLong(1, m_dbId);
							insertMultiAttributeV.setString(2, v.toString());
							// Each insert must change exactly one row; otherwise the return skips
							// the commit, and the finally block rolls back a transaction begun
							// here.
							if (accessor.executeUpdate(insertMultiAttributeV) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute v"));
								return;
							}							
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				} else {  // Create new record in parent table
					// A new entity first gets its main row, which stores no column values of its
					// own; its only purpose is to create the id.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
					"CompuNominatorDenominator_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
							"CompuNominatorDenominator_insertSingleAttributes",
							accessor.createInsertRow("SWC2_CompuNominatorDenominator", null, new String[] {
							}));
						}

						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +  this.getClass().getSimpleName() +" to database"));
							return;
						}
						// The id generated by that insert becomes this entity's id and marks it as
						// persistent.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes need the new id, and the cache entry lets loaders that run
					// later find this same instance instead of building a second one.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					// Values held in memory while the entity was transient are written here, one
					// row each, under the new id.
					PreparedStatement insertMultiAttributeV = accessor.getPreparedStatement("CompuNominatorDenominator_insertMultiAttributeV");
					try {
						if (insertMultiAttributeV == null) {
							insertMultiAttributeV = accessor.createPreparedStatement("CompuNominatorDenominator_insertMultiAttributeV", 
							accessor.createInsertRow("ATR2_CompuNominatorDenominator_V", null, new String[] {"CompuNominatorDenominator_ID", "v"}));
						}
						for (Numerical v : getVs()) {
							insertMultiAttributeV.setLong(1, m_dbId);
							insertMultiAttributeV.setString(2, v.toString());
							if (accessor.executeUpdate(insertMultiAttributeV) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +  this.getClass().getSimpleName() +" to database"));
								return;
							}
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					

					// Link saving only happens when refs asks for associations.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveCompuRationalCoeffsOfCompuNumerator(DB_SAVE_ASSOCIATIONS);
						dbSaveCompuRationalCoeffsOfCompuDenominator(DB_SAVE_ASSOCIATIONS);
					}

				}
			}
			// Only a transaction opened in this call is committed here.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			// non-TresosDBException from accessor
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Any transaction opened here that is still open, because of an early return or an
			// SQLException, is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an entity that was never saved, or is already deleted, does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		
		// Clearing a parent link ends in dbUnset, which calls dbDelete again; that inner call
		// removes the rows and detaches this object, so the outer call may find nothing left to
		// do.
		unsetAllCompuRationalCoeffsOfCompuNumerator();
		unsetAllCompuRationalCoeffsOfCompuDenominator();
		

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the transaction below starts.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			// Value rows keyed by this id are deleted before the main row; a failure is queued and
			// the main row is still deleted.
			PreparedStatement removeMultiAttributeV = accessor.getPreparedStatement("CompuNominatorDenominator_removeMultiAttributeV");
			try {
				if (removeMultiAttributeV == null) {
					removeMultiAttributeV = accessor.createPreparedStatement("CompuNominatorDenominator_removeMultiAttributeV", 
					accessor.deleteRowById("ATR2_CompuNominatorDenominator_V", "CompuNominatorDenominator_ID"));
				}
				removeMultiAttributeV.setLong(1, m_dbId);
				accessor.executeUpdate(removeMultiAttributeV);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			
			try {
				// The main row is removed by its ID column; a failure is queued rather than
				// thrown.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CompuNominatorDenominator_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("CompuNominatorDenominator_removeSingleAttributes",
					accessor.deleteRowById("SWC2_CompuNominatorDenominator", "ID"));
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
			// non-TresosDBException from accessor
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// After the database work the entity leaves the cache and is detached; an id of -1 makes
		// later dbDelete and dbSave calls return at once.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance returns the same shared factory.
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Cached value list; null means "not yet loaded", and dbLoadVs fills it on first access.
	 */
	protected List<Numerical> m_vs = null;
	/**
	 * The factors and summands to compute the coefficients (for numerator or denominator)
	 * from the internal value (not from physical value).
	 * The value of the zero-th order coefficient is the value of the first VT.
	 * The values v4 to vn (if available), shall be zero. This is to be ensured by 
	 * the user (no automatic tests available).
	 */
	protected void setVs_(List<Numerical> vs) {
		// Stores the list given, without copying it, so the caller and this entity share it.
		m_vs = vs;
	}
	protected List<Numerical> getVs_() {
		// Unlike getVs, this returns the modifiable internal list; the reflective attribute
		// methods only copy from it.
		dbLoadVs();
		return m_vs;
	}
	/**
	 * The factors and summands to compute the coefficients (for numerator or denominator)
	 * from the internal value (not from physical value).
	 * The value of the zero-th order coefficient is the value of the first VT.
	 * The values v4 to vn (if available), shall be zero. This is to be ensured by 
	 * the user (no automatic tests available).
	 */
	public synchronized List<? extends Numerical> getVs() {
		dbLoadVs();
		// Callers get a read-only view, so changes must go through addV and removeV, which also
		// save.
		return Collections.unmodifiableList(m_vs); // changes not allowed
	}
	
	/**
	 * The factors and summands to compute the coefficients (for numerator or denominator)
	 * from the internal value (not from physical value).
	 * The value of the zero-th order coefficient is the value of the first VT.
	 * The values v4 to vn (if available), shall be zero. This is to be ensured by 
	 * the user (no automatic tests available).
	 */
	public synchronized void addV(Numerical v)
	throws TresosDBException
	{
		// Null is rejected; duplicates are allowed, because the values live in a List.
		Assert.assertNotNull("v", v);
		dbLoadVs();
		try {
			// Values are appended after any loaded ones, so position reflects insertion order.
			m_vs.add(v);
		} catch (ClassCastException e) {
			// this exception occurs when an object
			// has not been generated by a factory
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory", e);
		}
		// On a saved entity this rewrites all value rows; on a transient entity it does nothing
		// and the value stays in memory until the first save.
		dbSave();
	}
	
	
	/**
	 * The factors and summands to compute the coefficients (for numerator or denominator)
	 * from the internal value (not from physical value).
	 * The value of the zero-th order coefficient is the value of the first VT.
	 * The values v4 to vn (if available), shall be zero. This is to be ensured by 
	 * the user (no automatic tests available).
	 */
	public synchronized void removeV(Numerical v)
	throws TresosDBException
	{
		// Null is rejected before the list is loaded.
		Assert.assertNotNull("v", v);
		dbLoadVs();
		// Only the first equal element is removed, for example removeV(1) on [1, 1, 2] leaves [1,
		// 2]; when nothing matches, no save is done.
		if (m_vs.contains(v)) {
			m_vs.remove(v);
			dbSave();
		}
	}
	
	/**
	 * Forces the next access to read the values from the database again.
	 */
	protected void flushV() { m_vs = null; }
	/**
	 * The factors and summands to compute the coefficients (for numerator or denominator)
	 * from the internal value (not from physical value).
	 * The value of the zero-th order coefficient is the value of the first VT.
	 * The values v4 to vn (if available), shall be zero. This is to be ensured by 
	 * the user (no automatic tests available).
	 */
	public synchronized boolean isVOptional() { return true; }
	
	

	/**
	 * Fills m_vs on first use: a transient entity starts with an empty list, a persisted one reads
	 * its value rows. On a query or SQL error the error is queued and m_vs stays null.
	 */
	private void dbLoadVs()
	throws TresosDBException
	{
		// The check runs under this object's lock, but the query below runs under the accessor
		// lock, so two unsynchronized callers can both query; each stores a complete list and the
		// last one stored is kept.
		synchronized(this) {
			if (m_vs != null) {
				return;
			}

			if (!dbIsPersistent()) {
				setVs_(new ArrayList<Numerical>());
				return;
			}
		}

		// m_tresosDB != null

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			PreparedStatement selectMultiAttributeV = accessor.getPreparedStatement("CompuNominatorDenominator_selectMultiAttributeV");
			try {
				if (selectMultiAttributeV == null) {
					// The statement selects the value column of all rows for one owner id, with
					// ROWID passed to the accessor's select builder.
					selectMultiAttributeV = accessor.createPreparedStatement("CompuNominatorDenominator_selectMultiAttributeV", 
					accessor.createSelectRowById("ATR2_CompuNominatorDenominator_V", "CompuNominatorDenominator_ID", null, "ROWID", new String[] {"v"}));
				}

				ArrayList<Numerical> v = new ArrayList<>();
				selectMultiAttributeV.setLong(1, m_dbId);
				ResultSet result = accessor.executeQuery(selectMultiAttributeV);
				if (result != null) {
					while(result.next()) {
						// Column 2 holds the stored text, which Numerical.valueOf parses back into
						// the form that dbSave wrote with toString.
						v.add(Numerical.valueOf(result.getString(2)));
					}
				}
				// The list is stored before the result is closed, so a failure while closing
				// leaves the loaded values in place.
				setVs_(v);
				if (result != null) {
					result.close();
				}
			} catch (SQLException e) {
				// non-TresosDBException from accessor
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	
	
	// Bi-directional relations

	private ICompuRationalCoeffs m_compuRationalCoeffsOfCompuNumerator = null;
	/**
	 * Parent link for the denominator role; the numerator link above works the same way. Loaders
	 * write it directly, also for other cached instances.
	 */
	private ICompuRationalCoeffs m_compuRationalCoeffsOfCompuDenominator = null;
	
	
	
	
	/**
	 * Routes through the public setter, so the checks and the database side effects apply.
	 */
	protected void setCompuRationalCoeffsOfCompuNumerator_(ICompuRationalCoeffs compuRationalCoeffsOfCompuNumerator) {
		setCompuRationalCoeffsOfCompuNumerator(compuRationalCoeffsOfCompuNumerator);
	}
	/**
	 * Loads the link first; the cast requires the stored link to be a CompuRationalCoeffs or null.
	 */
	protected CompuRationalCoeffs getCompuRationalCoeffsOfCompuNumerator_() {
		dbLoadCompuRationalCoeffsOfCompuNumerator(false);
		return (CompuRationalCoeffs) m_compuRationalCoeffsOfCompuNumerator;
	}
	/**
	 * see getCompuRationalCoeffsOfCompuNumerator
	 * 
	 * @param compuRationalCoeffsOfCompuNumerator
	 * @throws TresosDBException
	 */
	public void
	setCompuRationalCoeffsOfCompuNumerator(ICompuRationalCoeffs compuRationalCoeffsOfCompuNumerator)
	throws TresosDBException
	{
		// Loading first makes the equality test compare against the stored link instead of an
		// empty field.
		dbLoadCompuRationalCoeffsOfCompuNumerator(false);
		if (m_compuRationalCoeffsOfCompuNumerator == compuRationalCoeffsOfCompuNumerator) {
			return;
		}
		// Checks run before anything changes, so a rejected call leaves both sides untouched.
		checkSetCompuRationalCoeffsOfCompuNumerator(compuRationalCoeffsOfCompuNumerator);
		
		// Remove old parent
		nonRecursiveSetCompuRationalCoeffsOfCompuNumerator(compuRationalCoeffsOfCompuNumerator);
	}
	/**
	 * This sets the value of m_compuRationalCoeffsOfCompuNumerator to 
	 * compuRationalCoeffsOfCompuNumerator; if that is null, the current 
	 * value is unset and this entity is deleted from the database.
	 * 
	 * In addition, this sets the compuNumerator of the new value to this object,
	 * without recursing back (to break loops).
	 * 
	 * @param compuRationalCoeffsOfCompuNumerator
	 * @throws TresosDBException
	 */
	public void nonRecursiveSetCompuRationalCoeffsOfCompuNumerator(ICompuRationalCoeffs compuRationalCoeffsOfCompuNumerator)
	throws TresosDBException {
		// Keeps both sides of the numerator link consistent without calling back through the
		// public setter. Example: if coefficients C have numerator A and B is given C, then A's
		// link is cleared, which deletes A, then C records B as its numerator and B adopts C's
		// database.
		dbLoadCompuRationalCoeffsOfCompuNumerator(false);
		if (m_compuRationalCoeffsOfCompuNumerator == compuRationalCoeffsOfCompuNumerator) {
			return;
		}

		ICompuRationalCoeffs old = m_compuRationalCoeffsOfCompuNumerator;
		// The old parent forgets this object first, through its own non-recursive setter, so
		// neither side calls back into the other.
		if (old instanceof CompuRationalCoeffs) {
			((CompuRationalCoeffs)old).nonRecursiveSetCompuNumerator(null);
		}
		// Clearing the link deletes this entity from the database and detaches it, since it cannot
		// exist without a parent.
		if (compuRationalCoeffsOfCompuNumerator == null)
		{
			m_compuRationalCoeffsOfCompuNumerator = null;
			
			dbUnsetCompuRationalCoeffsOfCompuNumerator(old);
			dbSetTresosDB(null);
		}

		// Also runs after the null branch, where it stores null again.
		m_compuRationalCoeffsOfCompuNumerator = compuRationalCoeffsOfCompuNumerator;
		
		if (m_compuRationalCoeffsOfCompuNumerator != null)
		{
			// Remove new parent from opposite side
			if (m_compuRationalCoeffsOfCompuNumerator.getCompuNumerator() instanceof CompuNominatorDenominator) {
				((CompuNominatorDenominator)m_compuRationalCoeffsOfCompuNumerator.getCompuNumerator()).nonRecursiveSetCompuRationalCoeffsOfCompuNumerator(null);
  			}
			if (m_compuRationalCoeffsOfCompuNumerator instanceof CompuRationalCoeffs) {
				((CompuRationalCoeffs)m_compuRationalCoeffsOfCompuNumerator).nonRecursiveSetCompuNumerator(this);
			}

			// The entity joins the parent's database; if the parent is transient this detaches the
			// entity.
			dbSetTresosDB(m_compuRationalCoeffsOfCompuNumerator.dbGetTresosDB());

			// This call ends in the empty two-argument dbSet method, so no row is written for the
			// link here.
			dbSetCompuRationalCoeffsOfCompuNumerator(m_compuRationalCoeffsOfCompuNumerator);
		}
	}
	
	/**
	 * @param compuRationalCoeffsOfCompuNumerator
	 * @throws TresosDBException
	 */
	private void
	checkSetCompuRationalCoeffsOfCompuNumerator(ICompuRationalCoeffs compuRationalCoeffsOfCompuNumerator)
	throws TresosDBException
	{
		// Clearing a link needs no checks.
		if (compuRationalCoeffsOfCompuNumerator == null) {
			return;
		}
		
		// An entity stored in a database without any parent link cannot be given one;
		// modelHasParent looks at both links.
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		// Linking across databases is refused; when either side has no database, the check is
		// skipped.
		if (dbGetTresosDB() != null && compuRationalCoeffsOfCompuNumerator.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != compuRationalCoeffsOfCompuNumerator.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}
	
	/**
	 * Used by dbDelete; passing null through the public setter deletes the entity.
	 */
	protected void unsetAllCompuRationalCoeffsOfCompuNumerator() throws TresosDBException { setCompuRationalCoeffsOfCompuNumerator(null); }
	
	/**
	 * see setCompuRationalCoeffsOfCompuNumerator
	 * 
	 * @return
	 * @throws TresosDBException
	 */
	public ICompuRationalCoeffs getCompuRationalCoeffsOfCompuNumerator()
	throws TresosDBException
	{
		// Loads the link on first use; null means this object is not a numerator.
		dbLoadCompuRationalCoeffsOfCompuNumerator(false);
		return m_compuRationalCoeffsOfCompuNumerator;
	}
	
	/**
	 * Turns a missing link into an exception instead of returning null.
	 */
	public ICompuRationalCoeffs getValidCompuRationalCoeffsOfCompuNumerator() throws TresosDBException {
		if (!isCompuRationalCoeffsOfCompuNumeratorValid()) {
			throw newInvalidQueryException("CompuRationalCoeffsOfCompuNumerator");
		}
		return getCompuRationalCoeffsOfCompuNumerator();
	}
	public boolean isCompuRationalCoeffsOfCompuNumeratorValid() throws TresosDBException {
		// A link counts as valid whenever one is set after loading.
		dbLoadCompuRationalCoeffsOfCompuNumerator(false);
		return m_compuRationalCoeffsOfCompuNumerator != null;
	}
	public boolean isCompuRationalCoeffsOfCompuNumeratorOptional() { return true; }

	/**
	 * This is identical to dbSetCompuRationalCoeffsOfCompuNumerator(compuRationalCoeffsOfCompuNumerator, DB_SAVE_BOTH)
	 *
	 * @param compuRationalCoeffsOfCompuNumerator
	 * @throws TresosDBException
	 */
	private void
	dbSetCompuRationalCoeffsOfCompuNumerator(ICompuRationalCoeffs compuRationalCoeffsOfCompuNumerator)
	throws TresosDBException {
		// Uses DB_SAVE_BOTH as the ref value.
		dbSetCompuRationalCoeffsOfCompuNumerator(compuRationalCoeffsOfCompuNumerator, DB_SAVE_BOTH);
	}

	/**
	 * Intentionally empty; nothing is stored for this link here.
	 * 
	 * @param compuRationalCoeffsOfCompuNumerator
	 * @param ref
	 * @throws TresosDBException
	 */
	private void
	dbSetCompuRationalCoeffsOfCompuNumerator(ICompuRationalCoeffs compuRationalCoeffsOfCompuNumerator, int ref)
	throws TresosDBException {
	}
	
	/**
	 * @param compuRationalCoeffsOfCompuNumerator
	 */
	private void dbUnsetCompuRationalCoeffsOfCompuNumerator(ICompuRationalCoeffs compuRationalCoeffsOfCompuNumerator) {
		// The argument is not used: removing the numerator link deletes this whole entity,
		// including its value rows.
		dbDelete();
	}		

	/**
	 * see dbLoadReferenced()
	 * 
	 * @param recurse
	 * @throws TresosDBException
	 */
	protected void
	dbLoadCompuRationalCoeffsOfCompuNumerator(boolean recurse)
	throws TresosDBException
	{
		// A transient entity keeps whatever link is in memory, because there is nothing to read.
		if (!dbIsPersistent()) {  // The parent of this element was not saved yet
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Slot 0 of the cache's loaded flags stands for the numerator link of this class; one
			// join query sets the link of every cached instance, so later calls skip the query
			// unless recurse is true.
			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}
			
			// An empty attribute list, not null, makes the coefficient loader build new instances
			// from the current row.
			List<String> dbLoadAttributesCompuRationalCoeffsOfCompuNumerator = Arrays.asList(new String[] {

					});			
			
			PreparedStatement statement = accessor.
			getPreparedStatement("CompuNominatorDenominator_dbLoadCompuRationalCoeffsOfCompuNumerator");
			try {
				if (statement == null) {
					// The join pairs each CompuRationalCoeffs row with the id of the
					// CompuNominatorDenominator that the relation column links to it.
					statement = accessor.createPreparedStatement("CompuNominatorDenominator_dbLoadCompuRationalCoeffsOfCompuNumerator",
							accessor.createSelectIdsFromJoin("SWC2_CompuRationalCoeffs", "ID",		// left column
									null,
									"SWC2_CompuNominatorDenominator", "ID",	// right column
									"CompuNominatorDenominator_CompuRationalCoeffsOfCompuNumerator_ID",	// relation
									dbLoadAttributesCompuRationalCoeffsOfCompuNumerator.toArray(new String[dbLoadAttributesCompuRationalCoeffsOfCompuNumerator.size()])));
				}

				List<Pair<Long, ICompuRationalCoeffs>> referencedIds = new ArrayList<Pair<Long, ICompuRationalCoeffs>>();

				// Besides loading the coefficient entities, this fills referencedIds with (id of
				// this class, coefficients) pairs taken from the last result column.
				CompuRationalCoeffs.dbClassLoadCompuRationalCoeffs(m_tresosDB, statement, dbLoadAttributesCompuRationalCoeffsOfCompuNumerator, recurse, referencedIds);

				// Cleared first so that, when no row refers to this entity, the link ends up null.
				m_compuRationalCoeffsOfCompuNumerator = null;  // Will be overwritten below
				boolean isDbClassLoadCompuNominatorDenominator = false;
				for (Pair<Long, ICompuRationalCoeffs> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					ICompuNominatorDenominator other = (ICompuNominatorDenominator) cache.getEntity(dbGetType(), id);
					// A cache miss triggers one load of all rows of this class; the flag stops a
					// second full load for later misses in the same loop.
					if (other == null && !isDbClassLoadCompuNominatorDenominator) {
						dbClassLoadCompuNominatorDenominator(m_tresosDB, false);
						isDbClassLoadCompuNominatorDenominator = true;
						other = (ICompuNominatorDenominator) cache.getEntity(dbGetType(), id);
					}
					// The field is set directly so that no setter side effects, such as deletes or
					// saves, run during loading.
					if (other instanceof CompuNominatorDenominator) {
						((CompuNominatorDenominator)other).m_compuRationalCoeffsOfCompuNumerator = (ICompuRationalCoeffs)referencedId.getLast();
					}
				}
				// Marks the numerator link as loaded for the whole class, so the query does not
				// run again.
				cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	protected void dbSaveCompuRationalCoeffsOfCompuNumerator(int ref)
	throws TresosDBException {
		// Only a persisted entity with a numerator link reaches the empty two-argument dbSet
		// method.
		if (dbIsPersistent() && m_compuRationalCoeffsOfCompuNumerator != null) {
			dbSetCompuRationalCoeffsOfCompuNumerator(m_compuRationalCoeffsOfCompuNumerator, ref);
		}
	}	
	

	/**
	 * Denominator counterpart of the protected numerator setter, with the same checks and side
	 * effects.
	 */
	protected void setCompuRationalCoeffsOfCompuDenominator_(ICompuRationalCoeffs compuRationalCoeffsOfCompuDenominator) {
		setCompuRationalCoeffsOfCompuDenominator(compuRationalCoeffsOfCompuDenominator);
	}
	/**
	 * The cast requires the stored denominator link to be a CompuRationalCoeffs or null.
	 */
	protected CompuRationalCoeffs getCompuRationalCoeffsOfCompuDenominator_() {
		dbLoadCompuRationalCoeffsOfCompuDenominator(false);
		return (CompuRationalCoeffs) m_compuRationalCoeffsOfCompuDenominator;
	}
	/**
	 * see getCompuRationalCoeffsOfCompuDenominator
	 * 
	 * @param compuRationalCoeffsOfCompuDenominator
	 * @throws TresosDBException
	 */
	public void
	setCompuRationalCoeffsOfCompuDenominator(ICompuRationalCoeffs compuRationalCoeffsOfCompuDenominator)
	throws TresosDBException
	{
		// Loads the stored denominator link before comparing, as the numerator setter does.
		dbLoadCompuRationalCoeffsOfCompuDenominator(false);
		if (m_compuRationalCoeffsOfCompuDenominator == compuRationalCoeffsOfCompuDenominator) {
			return;
		}
		// Same checks as for the numerator: no parent for a stored root entity and no
		// cross-database link.
		checkSetCompuRationalCoeffsOfCompuDenominator(compuRationalCoeffsOfCompuDenominator);
		
		// Remove old parent
		nonRecursiveSetCompuRationalCoeffsOfCompuDenominator(compuRationalCoeffsOfCompuDenominator);
	}
	/**
	 * This sets the value of m_compuRationalCoeffsOfCompuDenominator to 
	 * compuRationalCoeffsOfCompuDenominator; if that is null, the current 
	 * value is unset and this entity is deleted from the database.
	 * 
	 * In addition, this sets the compuDenominator of the new value to this object,
	 * without recursing back (to break loops).
	 * 
	 * @param compuRationalCoeffsOfCompuDenominator
	 * @throws TresosDBException
	 */
	public void nonRecursiveSetCompuRationalCoeffsOfCompuDenominator(ICompuRationalCoeffs compuRationalCoeffsOfCompuDenominator)
	throws TresosDBException {
		// Mirrors the numerator version, using the coefficients' denominator link: the old parent
		// is released, a null argument deletes this entity, and an object that already held the
		// new parent loses it.
		dbLoadCompuRationalCoeffsOfCompuDenominator(false);
		if (m_compuRationalCoeffsOfCompuDenominator == compuRationalCoeffsOfCompuDenominator) {
			return;
		}

		ICompuRationalCoeffs old = m_compuRationalCoeffsOfCompuDenominator;
		// The old parent drops its denominator link without calling back here.
		if (old instanceof CompuRationalCoeffs) {
			((CompuRationalCoeffs)old).nonRecursiveSetCompuDenominator(null);
		}
		// Clearing the denominator link deletes and detaches this entity.
		if (compuRationalCoeffsOfCompuDenominator == null)
		{
			m_compuRationalCoeffsOfCompuDenominator = null;
			
			dbUnsetCompuRationalCoeffsOfCompuDenominator(old);
			dbSetTresosDB(null);
		}

		// Also runs after the null branch, where it stores null again.
		m_compuRationalCoeffsOfCompuDenominator = compuRationalCoeffsOfCompuDenominator;
		
		if (m_compuRationalCoeffsOfCompuDenominator != null)
		{
			// Remove new parent from opposite side
			if (m_compuRationalCoeffsOfCompuDenominator.getCompuDenominator() instanceof CompuNominatorDenominator) {
				((CompuNominatorDenominator)m_compuRationalCoeffsOfCompuDenominator.getCompuDenominator()).nonRecursiveSetCompuRationalCoeffsOfCompuDenominator(null);
  			}
			if (m_compuRationalCoeffsOfCompuDenominator instanceof CompuRationalCoeffs) {
				((CompuRationalCoeffs)m_compuRationalCoeffsOfCompuDenominator).nonRecursiveSetCompuDenominator(this);
			}

			// The entity adopts the parent's database, which may be null for a transient parent.
			dbSetTresosDB(m_compuRationalCoeffsOfCompuDenominator.dbGetTresosDB());

			// Ends in the empty two-argument dbSet method, so nothing is written for the link.
			dbSetCompuRationalCoeffsOfCompuDenominator(m_compuRationalCoeffsOfCompuDenominator);
		}
	}
	
	/**
	 * @param compuRationalCoeffsOfCompuDenominator
	 * @throws TresosDBException
	 */
	private void
	checkSetCompuRationalCoeffsOfCompuDenominator(ICompuRationalCoeffs compuRationalCoeffsOfCompuDenominator)
	throws TresosDBException
	{
		// As for the numerator, clearing needs no checks.
		if (compuRationalCoeffsOfCompuDenominator == null) {
			return;
		}
		
		// A stored entity without any parent link is refused a new one.
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		// When both sides have a database, they must be the same one.
		if (dbGetTresosDB() != null && compuRationalCoeffsOfCompuDenominator.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != compuRationalCoeffsOfCompuDenominator.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}
	
	/**
	 * dbDelete calls this after clearing the numerator link; by then the entity may already be
	 * detached.
	 */
	protected void unsetAllCompuRationalCoeffsOfCompuDenominator() throws TresosDBException { setCompuRationalCoeffsOfCompuDenominator(null); }
	
	/**
	 * see setCompuRationalCoeffsOfCompuDenominator
	 * 
	 * @return
	 * @throws TresosDBException
	 */
	public ICompuRationalCoeffs getCompuRationalCoeffsOfCompuDenominator()
	throws TresosDBException
	{
		// Loads the denominator link on first use; null means this object is not a denominator.
		dbLoadCompuRationalCoeffsOfCompuDenominator(false);
		return m_compuRationalCoeffsOfCompuDenominator;
	}
	
	public ICompuRationalCoeffs getValidCompuRationalCoeffsOfCompuDenominator() throws TresosDBException {
		// Throws instead of returning null when no denominator link exists.
		if (!isCompuRationalCoeffsOfCompuDenominatorValid()) {
			throw newInvalidQueryException("CompuRationalCoeffsOfCompuDenominator");
		}
		return getCompuRationalCoeffsOfCompuDenominator();
	}
	public boolean isCompuRationalCoeffsOfCompuDenominatorValid() throws TresosDBException {
		// Validity only means a denominator link is set after loading.
		dbLoadCompuRationalCoeffsOfCompuDenominator(false);
		return m_compuRationalCoeffsOfCompuDenominator != null;
	}
	public boolean isCompuRationalCoeffsOfCompuDenominatorOptional() { return true; }

	/**
	 * This is identical to dbSetCompuRationalCoeffsOfCompuDenominator(compuRationalCoeffsOfCompuDenominator, DB_SAVE_BOTH)
	 *
	 * @param compuRationalCoeffsOfCompuDenominator
	 * @throws TresosDBException
	 */
	private void
	dbSetCompuRationalCoeffsOfCompuDenominator(ICompuRationalCoeffs compuRationalCoeffsOfCompuDenominator)
	throws TresosDBException {
		// Uses DB_SAVE_BOTH as the ref value.
		dbSetCompuRationalCoeffsOfCompuDenominator(compuRationalCoeffsOfCompuDenominator, DB_SAVE_BOTH);
	}

	/**
	 * Intentionally empty; nothing is stored for this link here.
	 * 
	 * @param compuRationalCoeffsOfCompuDenominator
	 * @param ref
	 * @throws TresosDBException
	 */
	private void
	dbSetCompuRationalCoeffsOfCompuDenominator(ICompuRationalCoeffs compuRationalCoeffsOfCompuDenominator, int ref)
	throws TresosDBException {
	}
	
	/**
	 * @param compuRationalCoeffsOfCompuDenominator
	 */
	private void dbUnsetCompuRationalCoeffsOfCompuDenominator(ICompuRationalCoeffs compuRationalCoeffsOfCompuDenominator) {
		// The argument is not used: clearing the denominator link deletes the whole entity.
		dbDelete();
	}		

	/**
	 * see dbLoadReferenced()
	 * 
	 * @param recurse
	 * @throws TresosDBException
	 */
	protected void
	dbLoadCompuRationalCoeffsOfCompuDenominator(boolean recurse)
	throws TresosDBException
	{
		// Transient entities keep their in-memory denominator link.
		if (!dbIsPersistent()) {  // The parent of this element was not saved yet
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Slot 1 of the loaded flags stands for the denominator link, kept apart from the
			// numerator's slot 0.
			if (!recurse && cache.isLoaded(dbGetType(), 1)) {
				return;
			}
			
			// An empty list, as on the numerator side, so new coefficient instances are built from
			// the current row.
			List<String> dbLoadAttributesCompuRationalCoeffsOfCompuDenominator = Arrays.asList(new String[] {

					});			
			
			PreparedStatement statement = accessor.
			getPreparedStatement("CompuNominatorDenominator_dbLoadCompuRationalCoeffsOfCompuDenominator");
			try {
				if (statement == null) {
					// Joins through the denominator relation column instead of the numerator one.
					statement = accessor.createPreparedStatement("CompuNominatorDenominator_dbLoadCompuRationalCoeffsOfCompuDenominator",
							accessor.createSelectIdsFromJoin("SWC2_CompuRationalCoeffs", "ID",		// left column
									null,
									"SWC2_CompuNominatorDenominator", "ID",	// right column
									"CompuNominatorDenominator_CompuRationalCoeffsOfCompuDenominator_ID",	// relation
									dbLoadAttributesCompuRationalCoeffsOfCompuDenominator.toArray(new String[dbLoadAttributesCompuRationalCoeffsOfCompuDenominator.size()])));
				}

				List<Pair<Long, ICompuRationalCoeffs>> referencedIds = new ArrayList<Pair<Long, ICompuRationalCoeffs>>();

				CompuRationalCoeffs.dbClassLoadCompuRationalCoeffs(m_tresosDB, statement, dbLoadAttributesCompuRationalCoeffsOfCompuDenominator, recurse, referencedIds);

				// Cleared first so that, when no row refers to this entity, the denominator link
				// ends up null.
				m_compuRationalCoeffsOfCompuDenominator = null;  // Will be overwritten below
				boolean isDbClassLoadCompuNominatorDenominator = false;
				for (Pair<Long, ICompuRationalCoeffs> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					ICompuNominatorDenominator other = (ICompuNominatorDenominator) cache.getEntity(dbGetType(), id);
					// As on the numerator side, at most one full load of this class runs per call.
					if (other == null && !isDbClassLoadCompuNominatorDenominator) {
						dbClassLoadCompuNominatorDenominator(m_tresosDB, false);
						isDbClassLoadCompuNominatorDenominator = true;
						other = (ICompuNominatorDenominator) cache.getEntity(dbGetType(), id);
					}
					// Set directly so that no deletes or saves run during loading.
					if (other instanceof CompuNominatorDenominator) {
						((CompuNominatorDenominator)other).m_compuRationalCoeffsOfCompuDenominator = (ICompuRationalCoeffs)referencedId.getLast();
					}
				}
				// Marks the denominator link as loaded for the whole class.
				cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	protected void dbSaveCompuRationalCoeffsOfCompuDenominator(int ref)
	throws TresosDBException {
		// Only a persisted entity with a denominator link goes on, and it reaches an empty method.
		if (dbIsPersistent() && m_compuRationalCoeffsOfCompuDenominator != null) {
			dbSetCompuRationalCoeffsOfCompuDenominator(m_compuRationalCoeffsOfCompuDenominator, ref);
		}
	}	
	
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// A fixed list of nine interface types, built anew on each call; modelGetParent only ever
		// returns one of the two CompuRationalCoeffs links.
		return Arrays.asList(  // ICompuNominatorDenominator parent types:

			IARPackage.class,
			IAUTOSAR.class,
			IBufferProperties.class,
			ICompu.class,
			ICompuMethod.class,
			ICompuRationalCoeffs.class,
			ICompuScale.class,
			IDataTransformationSet.class,
			ITransformationTechnology.class	
		);
	}
	
	
	/***************************************************************
	 * IClassEntity
	 **************************************************************/	
	@Override
	public IClassEntity modelGetParent() {
		// When both links are set, the numerator link wins; each getter may query the database
		// first.
		IClassEntity parent = (IClassEntity) getCompuRationalCoeffsOfCompuNumerator();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getCompuRationalCoeffsOfCompuDenominator();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		// Used by the link checks; true when either link is set.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// The new instance is transient and has no database or id.
		return new CompuNominatorDenominator();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// This type has no name for the generic model.
		return null;
	}
	
	
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames() { return Collections.<String> emptyList(); }

	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new empty list on each call, so callers may change it freely.
		return new LinkedList<IClassEntity>();
	}	

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		// No children
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Every child name is refused; TresosDBException is thrown here without a throws clause,
		// so it is unchecked, and a null name throws NullPointerException from the String switch.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueChild(String name) {
		// No child name exists, so every query about one throws.
		switch (name) {
			// No children
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			// No children
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			// No children
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public Class<?> modelGetChildType(String name) {
		// Every name is refused, as there is no child type to report.
		switch (name) {
			// No children
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	
	@Override
	public List<String> modelGetReferenceNames() {
		// An empty list, matching the throwing reference methods below.
		return Collections.<String> emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Every name is refused, since this entity has no associations.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			// No associations
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			// No associations
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			// No associations
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// Adding a reference always throws, whatever the name.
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
			// No associations
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public Class<?> modelGetReferenceType(String name) {
		// No association type exists for any name.
		switch (name) {
			// No associations

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}	

	
	/***************************************************************
	 * IAttributeModel
	 **************************************************************/	
	/**
	 * Avoids generating the names every time...
	 */
	private static List<String> s_modelAttributeNames = null;
	
	@Override
	public List<String> modelGetAttributeNames() {
		// Built once and shared by all instances; without synchronization two threads may each
		// build an equal list.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"v"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// The values are copied into a new list, so changes to the result do not reach the entity.
		List<Object> results =  new LinkedList<Object>();
		switch (name) {
			case "v":
				// Loads the values if needed and returns them in stored order.
				results.addAll(getVs_());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}
	public List<Object> modelGetAttributes() {
		List<Object> results =  new LinkedList<Object>();
		// "v" is the only attribute, so this equals modelGetAttribute("v").
		results.addAll(getVs_());
		return results;
	}
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "v":
				// A value that is not a Numerical fails the cast with ClassCastException; null is
				// rejected in addV. Saved entities write the change at once.
				addV ((Numerical)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "v":
				// Removes the first equal value and saves only when one was found.
				removeV((Numerical)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "v":
				// "v" holds a list of values, not a single value.
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "v":
				// Values for "v" must be Numerical, as in modelAddAttribute.
				return Numerical.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}	

	
   /***************************************************************
	* IVerifiableModelElement
	**************************************************************/


	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier checks anything. A null verifier, or one of any other type,
		// only adds a status entry, and only when status is not null. The recursive flag is
		// ignored.
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier) verifier).verifyCompuNominatorDenominator ((ICompuNominatorDenominator) this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuNominatorDenominator"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuNominatorDenominator"));
			}
		}
	}

	/***************************************************************
	 * IAttributedModelElement
	 **************************************************************/

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the entity name
		// "CompuNominatorDenominator".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CompuNominatorDenominator");
	}


	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Looks up a single definition by attribute name with the same model type and entity name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CompuNominatorDenominator", attributeName);
	}
}
