/*
 * Maps a formula that depends on system constants onto database rows and keeps two reference sets
 * to those constants: sysc and syscString. Each set has its own join table. Static loaders run a
 * prepared query, turn each row into a cached entity whose concrete class comes from a
 * discriminator column, and can report which formula row each result belongs to. Each reference
 * set is loaded lazily, in one query for all formulas at once, then kept in memory. A second set
 * per relation records which links already have a row, so inserts and deletes stay in step with
 * the database. All database work holds a lock on the shared DatabaseAccessor.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstDependentFormula;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.systemconstant.SwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.formulalanguage.AbstractFormulaExpression;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A reference is written to the database only while both ends are persistent. SQL failures during
 * link writes are queued on the TresosDB as errors and are not thrown, so callers must check that
 * queue to learn of a failed write.
 */
public abstract class AbstractSwSystemconstDependentFormula extends AbstractFormulaExpression implements IPersistentEntity, ISwSystemconstDependentFormula, IConstants, IModelElementNames {

	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Rebinding to the same TresosDB is a no-op, so the superclass's rebinding work runs only
		// on a real change.
		if (m_tresosDB == tresosDB) {
			return;
		}
		else
		{
			super.dbSetTresosDB(tresosDB);
		}
	}

	public static java.util.LinkedHashSet<ISwSystemconstDependentFormula> dbClassLoadAbstractSwSystemconstDependentFormula(final TresosDB tresosDB, final boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException  {
		final DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		// The statement is cached by name on the accessor, so the select-all query is built only
		// on the first call and reused afterwards.
		java.sql.PreparedStatement classLoad = dba.getPreparedStatement("AbstractSwSystemconstDependentFormula_selectIds");
		if (classLoad == null) {
			classLoad = dba.createPreparedStatement("AbstractSwSystemconstDependentFormula_selectIds",
            		dba.createSelectIds("CMN2_FormulaExpression", "ID", "FormulaExpression_Type", null));
		}
		// A null attribute list makes every row use the (TresosDB, id) constructor. Recurse is
		// passed on as loadReferenced.
		return dbClassLoadAbstractSwSystemconstDependentFormula(tresosDB, classLoad, null, recurse);
	}

	public static ISwSystemconstDependentFormula dbClassLoadAbstractSwSystemconstDependentFormula(final TresosDB tresosDB, final long id, final boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException  {
		final DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		// The row-by-id statement is created on every call, without a lookup by name first.
		final java.sql.PreparedStatement classLoad = dba.createPreparedStatement("AbstractSwSystemconstDependentFormula_selectClassById",
        	dba.createSelectRowById("CMN2_FormulaExpression", "ID", "FormulaExpression_Type", null));
		try {
			classLoad.setLong(1, id);
		}
		catch (final java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		java.util.LinkedHashSet<ISwSystemconstDependentFormula> classes = dbClassLoadAbstractSwSystemconstDependentFormula(tresosDB, classLoad, null, recurse);
		// The query selects by primary key, so at most one entity is expected. An empty result, or
		// one whose class cannot be resolved, yields null.
		return (classes != null && classes.size() > 0 ? classes.iterator().next() : null);
	}

	public static java.util.LinkedHashSet<ISwSystemconstDependentFormula> dbClassLoadAbstractSwSystemconstDependentFormula(final TresosDB tresosDB, final java.sql.PreparedStatement classLoad, final List<String> selectAttributes, final boolean loadReferenced) {
		// No referring-id list is collected, so the last-column lookup below is skipped.
		return dbClassLoadAbstractSwSystemconstDependentFormula(tresosDB, classLoad, selectAttributes, loadReferenced, null);
	}

	/**
	 * Fills referingIds, when given, with pairs of (value of the last result column, loaded
	 * entity). The per-relation loaders use this to map a joined row back to the object that holds
	 * the reference. Errors are queued, and whatever was collected so far is returned, never null.
	 */
	public static java.util.LinkedHashSet<ISwSystemconstDependentFormula> dbClassLoadAbstractSwSystemconstDependentFormula(final TresosDB tresosDB, final java.sql.PreparedStatement classLoad, final List<String> selectAttributes, final boolean loadReferenced, final java.util.List<lorlara.tresos.lib2.util.Pair<Long, ISwSystemconstDependentFormula>> referingIds ) {
		java.util.LinkedHashSet<ISwSystemconstDependentFormula> classes = new java.util.LinkedHashSet<ISwSystemconstDependentFormula>();
		java.sql.ResultSet result = null;
		try {
			final DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
			// Running the query and reading every row happen under the accessor lock, so other
			// threads cannot reuse the shared prepared statement halfway through.
			synchronized ( dba ) {
				try {
					result = dba.executeQuery(classLoad);
				}
				catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The referring id must be the last column of the query. The index is the column
				// count, for example 6 for a six-column result, and -1 marks that no pairs are
				// wanted.
				int refColIdx = (referingIds != null ? result.getMetaData().getColumnCount() : -1 );
				while ( result.next() ) {
					final ISwSystemconstDependentFormula o = dbClassLoadCreateClassAbstractSwSystemconstDependentFormula(tresosDB, result, selectAttributes);
					// Rows whose discriminator does not resolve to a formula subtype are skipped,
					// not treated as errors.
					if ( o == null ) {
						continue;
					}
					// The set is a LinkedHashSet, so duplicate entities drop out while query order
					// is kept. The pair list still gets one entry per row, duplicates included.
					classes.add( o );
					if ( referingIds != null ) {
						referingIds.add( new lorlara.tresos.lib2.util.Pair<Long, ISwSystemconstDependentFormula>(result.getLong(refColIdx), o) );
					}
				}
				result.close();
				result = null;
			}
			// Referenced data is loaded after the lock block ends, for each entity in turn.
			if (loadReferenced) {
				for ( final ISwSystemconstDependentFormula o : classes ) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (final java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
		
	/**
	 * Column 1 holds the object id and column 2 holds a type name that the factory resolves to a
	 * class. Null is returned for an unknown type, for a type that is not a formula subtype, or
	 * after a queued SQL error.
	 */
	private static ISwSystemconstDependentFormula dbClassLoadCreateClassAbstractSwSystemconstDependentFormula(final TresosDB tresosDB, final java.sql.ResultSet result, final List<String> selectAttributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		ISwSystemconstDependentFormula o;
		try {
			final long objectId = result.getLong(1);
			final DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
			String disc = result.getString(2);
			
			final java.lang.Class<?> clazz = tresosDB.getFactory().getClass(disc);
			if (clazz == null )
			{
				return null;
			}
			if (!(ISwSystemconstDependentFormula.class.isAssignableFrom(clazz)) ) {
				// not matching return value
				return null;
			}

			// The cache is keyed by the base class AbstractFormulaExpression and the id, so a row
			// already loaded under any formula subtype returns the same instance and never makes a
			// second object.
			o = (ISwSystemconstDependentFormula) dba.getPersistentEntityCache().getEntity(AbstractFormulaExpression.class, objectId);
			if (o == null) {
				// not in cache, create new object and add to cache
				try {
					// With selectAttributes, the four-argument constructor gets the open
					// ResultSet, so the new object can take the preselected columns from the
					// current row without another query.
					if ( selectAttributes == null ) {
						final java.lang.reflect.Constructor<?> constr = clazz.getConstructor(new Class[] { TresosDB.class, long.class });
						o = (ISwSystemconstDependentFormula) constr.newInstance(new Object[] { tresosDB, new Long(objectId) });
					}
					else {
						final java.lang.reflect.Constructor<?> constr = clazz.getConstructor(new Class[] { TresosDB.class, long.class, java.sql.ResultSet.class, List.class });
						o = (ISwSystemconstDependentFormula) constr.newInstance(new Object[] { tresosDB, new Long(objectId), result, selectAttributes });
					}
					// The new object is cached before it is returned. Later rows with the same id,
					// and later lookups by other loaders, then find this instance.
					dba.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (final Exception e) {
					// Any reflection failure, such as a missing constructor or a constructor that
					// throws, becomes an unchecked IllegalStateException and is not queued.
					throw new IllegalStateException("Cannot access class " + clazz.getName() + ": " + e.getMessage(), e);
				}
			}		
			return o;
		}
		catch (final java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	@Override
	public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		
		// Sysc is loaded first, then syscString. Each uses its own loaded flag, so the second load
		// runs even when the first relation is already cached.
		dbLoadSysc(false);
		dbLoadSyscString(false);		
	}

	
	@Override
	public void dbDelete() throws TresosDBException {
		// An entity that is not persistent has no rows, so it is left attached as it is.
		if (!dbIsPersistent())
		{
			//not stored in the DB, nothing to delete
			return;
		}
		
		//remove sysc references
		unsetAllSysc();
		
		
		//remove syscString references
		unsetAllSyscString();
		
		// The reference rows are cleared before the main row is deleted. The in-memory sets have
		// already been dropped by the two unset calls above.
		dbDeleteCustomAttributes();

		final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active. A caller's outer transaction then
		// stays in control of commit and rollback.
		final boolean hasTransaction = dba.hasTransaction();
		try {
			if (!hasTransaction) {
				dba.beginTransaction();
			}		
			try
			{
				PreparedStatement ps = dba.getPreparedStatement("AbstractSwSystemconstDependentFormula_removeSingleAttributes") ;
				if (ps == null) {
					ps =  dba.createPreparedStatement("AbstractSwSystemconstDependentFormula_removeSingleAttributes",
	        		dba.deleteRowById("CMN2_FormulaExpression", "ID"));
				}
				ps.setLong(1, m_dbId);
				dba.executeUpdate(ps);
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
	
			if (!hasTransaction) {
				dba.commitTransaction();
			}		
			}
        catch (final java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// Reached with a transaction still open only when this method opened it and the commit
			// was not reached, so this rolls back only its own transaction.
			if (!hasTransaction && dba.hasTransaction()) {
				dba.rollbackTransaction();
			}
		}
		// After the database work, the object is removed from the cache and detached: with no
		// TresosDB and an id of -1, it counts as not persistent from here on.
		dba.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}
	 
	/**
	 * The factory is the shared singleton, not one kept per TresosDB.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
		
	/**
	 * Null means the references have not been loaded yet. dbLoadSysc always leaves a non-null set,
	 * even when the object is not persistent.
	 */
	private LinkedHashSet <ISwSystemconst> m_syscs = null;
	
	/**
	 * Removes every current reference, then adds each given one. A null argument only clears. The
	 * current set is copied first because getSyscs returns a live view of m_syscs, which
	 * removeSysc changes while the loop runs.
	 */
	protected void setSyscs_(java.util.Set<ISwSystemconst> syscs) 
	{
		final Set<?extends ISwSystemconst> entities = getSyscs();
		if(entities != null)
		{
			for(final ISwSystemconst entity : new ArrayList<ISwSystemconst>(entities))
				removeSysc(entity);
		}
		
		if(syscs != null)
		{
			for(final ISwSystemconst entity : syscs)
				addSysc(entity);
		}
	}
	
	/**
	 * Same loading and dangling check as getSyscs, but it returns the internal mutable set itself,
	 * cast to the concrete element type, without an unmodifiable wrapper.
	 */
	protected LinkedHashSet <SwSystemconst> getSyscs_() 
	{
		dbLoadSysc(false);
		checkSysc();
		return (LinkedHashSet) m_syscs;
	}
	
	@Override
	public void addSysc(final ISwSystemconst sysc) throws TresosDBException {
		Assert.assertNotNull("sysc", sysc);
		dbLoadSysc(false);
		if (m_syscs.contains(sysc)) {
			return;
		}
		checkAddSysc(sysc);
		// The in-memory add comes before the database write. If the target is not persistent,
		// dbSetSysc throws while the entry already sits in m_syscs.
		m_syscs.add(sysc);
		dbSetSysc(sysc);
	}
	
	private void checkAddSysc(final ISwSystemconst sysc) throws TresosDBException
	{
		// Only a clash between two non-null, different TresosDB instances is rejected. If either
		// side is detached, the check passes.
		if ((dbGetTresosDB() != null )&&( sysc.dbGetTresosDB() != null) && (dbGetTresosDB()!=sysc.dbGetTresosDB())) 
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
	}
	
	@Override
	public void removeSysc(final ISwSystemconst sysc) throws TresosDBException {
		Assert.assertNotNull("sysc", sysc);
		dbLoadSysc(false);
		if (!m_syscs.contains(sysc)) {
			return;
		}
		m_syscs.remove(sysc);
		dbUnsetSysc(sysc);
	}
	
	/**
	 * The field is nulled before the bulk delete, so the next access runs dbLoadSysc again. If the
	 * relation is already flagged loaded, that call only creates an empty set.
	 */
	protected void unsetAllSysc() throws TresosDBException {

		final Set<? extends ISwSystemconst> entities = m_syscs;
		m_syscs = null;
		dbUnsetSysc(entities);
	}

	/**
	 * The view is unmodifiable but live. It shows later changes to m_syscs but cannot change it.
	 */
	@Override
	public java.util.Set<? extends ISwSystemconst> getSyscs() throws TresosDBException 
	{
		dbLoadSysc(false);
		checkSysc();
		return Collections.unmodifiableSet(m_syscs);
	}
	
	/**
	 * For a persistent formula, any referenced constant that is no longer persistent is dropped
	 * from memory. The join rows that point at constants missing from the constant table are then
	 * deleted.
	 */
	private void checkSysc() throws TresosDBException
	{
		if (dbIsPersistent()) {
			Set<ISwSystemconst> dangling = null;
			for (final ISwSystemconst sysc : m_syscs) {
				if (!sysc.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new java.util.HashSet<ISwSystemconst>();
					}
					dangling.add(sysc);
				}
			}
			if (dangling != null) {
				m_syscs.removeAll(dangling);
				dbUnsetSyscs_Dangling(dangling);
			}
		}
	}
	
	/**
	 * Both relations report themselves optional, so an empty set is a valid state.
	 */
	@Override
	public boolean isSyscOptional()
	{
		return true;
	}

	private void dbSetSysc(final ISwSystemconst sysc) throws TresosDBException {
		dbSetSysc(sysc, DB_SAVE_BOTH);
	}

	/**
	 * Holds the references that already have a join-table row. It stops duplicate inserts and
	 * keeps deletes for links that were never written from reaching the database. The bulk load
	 * fills it too.
	 */
	private java.util.HashSet<ISwSystemconst> m_dbIsSetSyscs = new java.util.HashSet<ISwSystemconst>(4);

	/**
	 * Inserts one join row (formula id, constant id), but only when this formula is persistent and
	 * the link is not yet flagged. The flag is set only after the update succeeds, so a failed
	 * insert is tried again on the next save.
	 */
	private void dbSetSysc(final ISwSystemconst sysc, final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor dbaccess = m_tresosDB.getDatabaseAccessor();
			synchronized (dbaccess) {
				// A persistent formula may not refer to a constant that is not persistent. The
				// exception message names the relation and this formula's nearest identifiable
				// path.
				if (!sysc.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractSwSystemconstDependentFormula", "sysc", getNearestIdentifiableAsPath(), "ISwSystemconst"));
				}
				if (!m_dbIsSetSyscs.contains(sysc)) {
					final long dbId = sysc.dbGetId();
					java.sql.PreparedStatement smt = dbaccess.getPreparedStatement("AbstractSwSystemconstDependentFormula_dbSetSysc");
					try {
						if (smt == null) {
							smt = dbaccess.createPreparedStatement("AbstractSwSystemconstDependentFormula_dbSetSysc",
					        	dbaccess.createInsertRow("REF2_SwSystemconstDependentFormula_sysc", null,
				        			new String[]{ "ID", "SwSystemconstDependentFormula_Sysc_ID"}));
						}
						smt.setLong(1, m_dbId);
						smt.setLong(2, dbId);
						this.dbExecuteUpdate(smt);
						m_dbIsSetSyscs.add(sysc);
						
					} catch (java.sql.SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}				
			}
		}
	}

	/**
	 * Deletes the one row matching both ids only when a row was recorded for it. The flag is
	 * cleared whether or not a delete was issued.
	 */
	private void dbUnsetSysc(final ISwSystemconst sysc) {
	    if (dbIsPersistent() && sysc.dbIsPersistent() && m_dbIsSetSyscs.contains(sysc)) {
			final DatabaseAccessor dbaccess = m_tresosDB.getDatabaseAccessor();
			synchronized (dbaccess) {
			    java.sql.PreparedStatement smt = dbaccess.getPreparedStatement("AbstractSwSystemconstDependentFormula_dbUnSetSysc");
			    try {
					if ( smt == null ) {
						smt = dbaccess.createPreparedStatement( "AbstractSwSystemconstDependentFormula_dbUnSetSysc",
							dbaccess.deleteRowById2("REF2_SwSystemconstDependentFormula_sysc", "ID", "SwSystemconstDependentFormula_Sysc_ID") );
					}
					smt.setLong(1, m_dbId);
					smt.setLong(2, sysc.dbGetId());
					this.dbExecuteUpdate(smt);
		        } catch (java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}				
			}
	    }
	    m_dbIsSetSyscs.remove(sysc);
	}

	/**
	 * The delete uses one statement that binds only this formula's id and uses the constant table
	 * as an exclusion select. Flags are then cleared only for the given dangling constants.
	 */
	private void dbUnsetSyscs_Dangling(Set<ISwSystemconst> dangling ) {
		if (dbIsPersistent()) {
			final DatabaseAccessor dbaccess = m_tresosDB.getDatabaseAccessor();
			synchronized (dbaccess) {
				java.sql.PreparedStatement smt = dbaccess.getPreparedStatement("AbstractSwSystemconstDependentFormula_dbUnSetSyscs_Dangling");
				try {
					if (smt == null) {
						smt = dbaccess.createPreparedStatement("AbstractSwSystemconstDependentFormula_dbUnSetSyscs_Dangling",
				        	dbaccess.deleteRowByExclusionSelect("REF2_SwSystemconstDependentFormula_sysc", 
				        		"ID", "SwSystemconstDependentFormula_Sysc_ID", 
				        		"CMN2_SwSystemconst", "ID"));
					}
					smt.setLong(1, m_dbId);
					this.dbExecuteUpdate(smt);
		        } catch (java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}				
			}
		}			
		m_dbIsSetSyscs.removeAll( dangling );
	}

	/**
	 * Deletes every join row for this formula in a single statement bound by its id. Then it
	 * clears the flags of the given constants. A null set, as after a load that never ran, clears
	 * no flags.
	 */
	private void dbUnsetSysc(final Set<? extends ISwSystemconst> syscs) {
		if (dbIsPersistent()) {
			final DatabaseAccessor dbaccess = m_tresosDB.getDatabaseAccessor();
			synchronized (dbaccess) {
				java.sql.PreparedStatement smt = dbaccess.getPreparedStatement("AbstractSwSystemconstDependentFormula_dbUnSetAllSysc");
				try {
					if (smt == null) {
						smt = dbaccess.createPreparedStatement("AbstractSwSystemconstDependentFormula_dbUnSetAllSysc",
				        	dbaccess.deleteRowById("REF2_SwSystemconstDependentFormula_sysc", "ID"));
					}
					smt.setLong(1, m_dbId);
					this.dbExecuteUpdate(smt);
		        } catch (java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}				
			}
		}			
		if( syscs != null ) {
			for( final ISwSystemconst o: syscs ) {
			    m_dbIsSetSyscs.remove(o);
			}
		}
	}


	/**
	 * Loads the relation for every formula at once: the join query returns each referenced
	 * constant along with the id of the formula that refers to it. A relation-wide flag in the
	 * entity cache, keyed by type and slot 0, makes later calls skip the query. For a formula that
	 * is not persistent, only an empty set is ensured.
	 */
	protected void dbLoadSysc( final boolean recurse ) {
		if ( dbIsPersistent() ) {
			final DatabaseAccessor dbaccess = m_tresosDB.getDatabaseAccessor();
			final lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = dbaccess.getPersistentEntityCache();
			synchronized (dbaccess) {
				// check if already loaded
				if ( cache.isLoaded(dbGetType(), 0) ) {
					// Already loaded: a plain read only guarantees a non-null set. With
					// recurse, only this object's set is dropped and rebuilt, while other
					// formulas keep their entries. Adding to a LinkedHashSet ignores duplicates,
					// so those sets do not grow.
					if ( !recurse ) {
						if( m_syscs == null ) {
							m_syscs = new LinkedHashSet<ISwSystemconst>();
						}
						return;
					}
					m_syscs = null;
				}
				// These constant attributes come in through the join, so each constant can be
				// built from the join row and needs no query of its own.
				final java.util.List<String> dbLoadAttributesSysc = java.util.Arrays.asList(new String[] { "category", "uuid", "shortName" });
				java.sql.PreparedStatement smt = dbaccess.getPreparedStatement("AbstractSwSystemconstDependentFormula_dbLoadSysc");
				try {
					if (smt == null) {
						smt = dbaccess.createPreparedStatement("AbstractSwSystemconstDependentFormula_dbLoadSysc",
							dbaccess.createSelectIdsFromJoin("CMN2_SwSystemconst", "ID", null, "REF2_SwSystemconstDependentFormula_sysc", "ID", "SwSystemconstDependentFormula_Sysc_ID", 
								dbLoadAttributesSysc.toArray(new String[dbLoadAttributesSysc.size()])));
					}		
					final java.util.List<lorlara.tresos.lib2.util.Pair<Long, ISwSystemconst>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long, ISwSystemconst>>();
					// Rows (7, A), (7, B) and (9, A) give pairs that put A and B into formula 7's
					// set and A into formula 9's set, and mark all three links as written.
					SwSystemconst.dbClassLoadSwSystemconst(m_tresosDB, smt, dbLoadAttributesSysc, recurse, referencedIds);
					
					boolean isDbClassLoadAbstractSwSystemconstDependentFormula = false;
					for ( final lorlara.tresos.lib2.util.Pair<Long, ISwSystemconst> referencedId : referencedIds ) {
						final long id = referencedId.getFirst();
						ISwSystemconstDependentFormula other = (ISwSystemconstDependentFormula) cache.getEntity(dbGetType(), id);
						// The first formula id not found in the cache sets off one load of all
						// formulas. Later misses in the same pass are not retried, and their
						// references are skipped.
						if ( (other == null)&&(!isDbClassLoadAbstractSwSystemconstDependentFormula)) {
							//referring formula not cached yet: load all formulas once
							dbClassLoadAbstractSwSystemconstDependentFormula(m_tresosDB, false);
							isDbClassLoadAbstractSwSystemconstDependentFormula = true;
							other = (ISwSystemconstDependentFormula) cache.getEntity(dbGetType(), id);
						}
						
						if( other != null ) {
							if( ((AbstractSwSystemconstDependentFormula)other).m_syscs == null ) {
								((AbstractSwSystemconstDependentFormula)other).m_syscs = new LinkedHashSet<ISwSystemconst>();
							}
							((AbstractSwSystemconstDependentFormula)other).m_syscs.add(referencedId.getLast());
							((AbstractSwSystemconstDependentFormula)other).m_dbIsSetSyscs.add(referencedId.getLast());
						}
					}
					
					// The flag is set only on success. After a queued error the relation counts as
					// not loaded, and the next access queries again.
					cache.setLoaded(dbGetType(), 0);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}						
			}
		}
		// This runs on every path, including errors and objects that are not persistent, so
		// callers can always use m_syscs without a null check.
		if( m_syscs == null ) {
			m_syscs = new LinkedHashSet<ISwSystemconst>();
		}
	}

	/**
	 * Writes a row for every in-memory reference not yet flagged as written, which turns
	 * references held in memory into stored links. For a persistent object with no loaded set, it
	 * only sets up an empty set.
	 */
	protected void dbSaveSysc(final int ref ) throws TresosDBException {
		if (dbIsPersistent()) {
			if ( m_syscs != null ) {		
				// flag all as dbIsSet
				for( final ISwSystemconst o : m_syscs ) {
					dbSetSysc(o, ref);
				}
			}
			else {
				m_syscs = new LinkedHashSet<ISwSystemconst>();
			}
		}
	}
		
		
	
	/**
	 * Mirrors m_syscs for the syscString relation, with its own join table, its own prepared
	 * statement names and load-flag slot 1.
	 */
	private LinkedHashSet <ISwSystemconst> m_syscStrings = null;
	
	/**
	 * Same replace logic as setSyscs_: the live view is copied before removal so the loop does not
	 * change the set it is iterating.
	 */
	protected void setSyscStrings_(java.util.Set<ISwSystemconst> syscStrings) 
	{
		final Set<?extends ISwSystemconst> entities = getSyscStrings();
		if(entities != null)
		{
			for(final ISwSystemconst entity : new ArrayList<ISwSystemconst>(entities))
				removeSyscString(entity);
		}
		
		if(syscStrings != null)
		{
			for(final ISwSystemconst entity : syscStrings)
				addSyscString(entity);
		}
	}
	
	protected LinkedHashSet <SwSystemconst> getSyscStrings_() 
	{
		dbLoadSyscString(false);
		checkSyscString();
		return (LinkedHashSet) m_syscStrings;
	}
	
	/**
	 * Same order as addSysc: duplicate check, cross-database check, in-memory add, then the row
	 * insert for persistent objects.
	 */
	@Override
	public void addSyscString(final ISwSystemconst syscString) throws TresosDBException {
		Assert.assertNotNull("syscString", syscString);
		dbLoadSyscString(false);
		if (m_syscStrings.contains(syscString)) {
			return;
		}
		checkAddSyscString(syscString);
		m_syscStrings.add(syscString);
		dbSetSyscString(syscString);
	}
	
	private void checkAddSyscString(final ISwSystemconst syscString) throws TresosDBException
	{
		if ((dbGetTresosDB() != null )&&( syscString.dbGetTresosDB() != null) && (dbGetTresosDB()!=syscString.dbGetTresosDB())) 
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
	}
	
	@Override
	public void removeSyscString(final ISwSystemconst syscString) throws TresosDBException {
		Assert.assertNotNull("syscString", syscString);
		dbLoadSyscString(false);
		if (!m_syscStrings.contains(syscString)) {
			return;
		}
		m_syscStrings.remove(syscString);
		dbUnsetSyscString(syscString);
	}
	
	/**
	 * Same as unsetAllSysc: the set is nulled first, then all rows for this formula are deleted
	 * and their written flags cleared.
	 */
	protected void unsetAllSyscString() throws TresosDBException {

		final Set<? extends ISwSystemconst> entities = m_syscStrings;
		m_syscStrings = null;
		dbUnsetSyscString(entities);
	}

	@Override
	public java.util.Set<? extends ISwSystemconst> getSyscStrings() throws TresosDBException 
	{
		dbLoadSyscString(false);
		checkSyscString();
		return Collections.unmodifiableSet(m_syscStrings);
	}
	
	/**
	 * Same dangling cleanup as checkSysc, but against the syscString join table.
	 */
	private void checkSyscString() throws TresosDBException
	{
		if (dbIsPersistent()) {
			Set<ISwSystemconst> dangling = null;
			for (final ISwSystemconst syscString : m_syscStrings) {
				if (!syscString.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new java.util.HashSet<ISwSystemconst>();
					}
					dangling.add(syscString);
				}
			}
			if (dangling != null) {
				m_syscStrings.removeAll(dangling);
				dbUnsetSyscStrings_Dangling(dangling);
			}
		}
	}
	
	@Override
	public boolean isSyscStringOptional()
	{
		return true;
	}

	private void dbSetSyscString(final ISwSystemconst syscString) throws TresosDBException {
		dbSetSyscString(syscString, DB_SAVE_BOTH);
	}

	/**
	 * Written-row tracker for syscString, kept apart from m_dbIsSetSyscs. The same constant can be
	 * linked in both relations, and each link is tracked on its own.
	 */
	private java.util.HashSet<ISwSystemconst> m_dbIsSetSyscStrings = new java.util.HashSet<ISwSystemconst>(4);

	/**
	 * Same rules as dbSetSysc: a target that is not persistent throws, SQL failures are queued,
	 * and the flag is set only after a successful insert.
	 */
	private void dbSetSyscString(final ISwSystemconst syscString, final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor dbaccess = m_tresosDB.getDatabaseAccessor();
			synchronized (dbaccess) {
				if (!syscString.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractSwSystemconstDependentFormula", "syscString", getNearestIdentifiableAsPath(), "ISwSystemconst"));
				}
				if (!m_dbIsSetSyscStrings.contains(syscString)) {
					final long dbId = syscString.dbGetId();
					java.sql.PreparedStatement smt = dbaccess.getPreparedStatement("AbstractSwSystemconstDependentFormula_dbSetSyscString");
					try {
						if (smt == null) {
							smt = dbaccess.createPreparedStatement("AbstractSwSystemconstDependentFormula_dbSetSyscString",
					        	dbaccess.createInsertRow("REF2_SwSystemconstDependentFormula_syscString", null,
				        			new String[]{ "ID", "SwSystemconstDependentFormula_SyscString_ID"}));
						}
						smt.setLong(1, m_dbId);
						smt.setLong(2, dbId);
						this.dbExecuteUpdate(smt);
						m_dbIsSetSyscStrings.add(syscString);
						
					} catch (java.sql.SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}				
			}
		}
	}

	/**
	 * Deletes a single syscString row only when it was recorded as written. The flag is always
	 * cleared afterwards.
	 */
	private void dbUnsetSyscString(final ISwSystemconst syscString) {
	    if (dbIsPersistent() && syscString.dbIsPersistent() && m_dbIsSetSyscStrings.contains(syscString)) {
			final DatabaseAccessor dbaccess = m_tresosDB.getDatabaseAccessor();
			synchronized (dbaccess) {
			    java.sql.PreparedStatement smt = dbaccess.getPreparedStatement("AbstractSwSystemconstDependentFormula_dbUnSetSyscString");
			    try {
					if ( smt == null ) {
						smt = dbaccess.createPreparedStatement( "AbstractSwSystemconstDependentFormula_dbUnSetSyscString",
							dbaccess.deleteRowById2("REF2_SwSystemconstDependentFormula_syscString", "ID", "SwSystemconstDependentFormula_SyscString_ID") );
					}
					smt.setLong(1, m_dbId);
					smt.setLong(2, syscString.dbGetId());
					this.dbExecuteUpdate(smt);
		        } catch (java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}				
			}
	    }
	    m_dbIsSetSyscStrings.remove(syscString);
	}

	private void dbUnsetSyscStrings_Dangling(Set<ISwSystemconst> dangling ) {
		if (dbIsPersistent()) {
			final DatabaseAccessor dbaccess = m_tresosDB.getDatabaseAccessor();
			synchronized (dbaccess) {
				java.sql.PreparedStatement smt = dbaccess.getPreparedStatement("AbstractSwSystemconstDependentFormula_dbUnSetSyscStrings_Dangling");
				try {
					if (smt == null) {
						smt = dbaccess.createPreparedStatement("AbstractSwSystemconstDependentFormula_dbUnSetSyscStrings_Dangling",
				        	dbaccess.deleteRowByExclusionSelect("REF2_SwSystemconstDependentFormula_syscString", 
				        		"ID", "SwSystemconstDependentFormula_SyscString_ID", 
				        		"CMN2_SwSystemconst", "ID"));
					}
					smt.setLong(1, m_dbId);
					this.dbExecuteUpdate(smt);
		        } catch (java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}				
			}
		}			
		m_dbIsSetSyscStrings.removeAll( dangling );
	}

	/**
	 * Bulk delete of every syscString row for this formula, followed by clearing the flags of the
	 * given constants.
	 */
	private void dbUnsetSyscString(final Set<? extends ISwSystemconst> syscStrings) {
		if (dbIsPersistent()) {
			final DatabaseAccessor dbaccess = m_tresosDB.getDatabaseAccessor();
			synchronized (dbaccess) {
				java.sql.PreparedStatement smt = dbaccess.getPreparedStatement("AbstractSwSystemconstDependentFormula_dbUnSetAllSyscString");
				try {
					if (smt == null) {
						smt = dbaccess.createPreparedStatement("AbstractSwSystemconstDependentFormula_dbUnSetAllSyscString",
				        	dbaccess.deleteRowById("REF2_SwSystemconstDependentFormula_syscString", "ID"));
					}
					smt.setLong(1, m_dbId);
					this.dbExecuteUpdate(smt);
		        } catch (java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}				
			}
		}			
		if( syscStrings != null ) {
			for( final ISwSystemconst o: syscStrings ) {
			    m_dbIsSetSyscStrings.remove(o);
			}
		}
	}


	/**
	 * Same bulk loading as dbLoadSysc, but over the syscString join table and with load-flag slot
	 * 1, so each relation is loaded and invalidated on its own.
	 */
	protected void dbLoadSyscString( final boolean recurse ) {
		if ( dbIsPersistent() ) {
			final DatabaseAccessor dbaccess = m_tresosDB.getDatabaseAccessor();
			final lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = dbaccess.getPersistentEntityCache();
			synchronized (dbaccess) {
				// check if already loaded
				if ( cache.isLoaded(dbGetType(), 1) ) {
					if ( !recurse ) {
						if( m_syscStrings == null ) {
							m_syscStrings = new LinkedHashSet<ISwSystemconst>();
						}
						return;
					}
					m_syscStrings = null;
				}
				final java.util.List<String> dbLoadAttributesSyscString = java.util.Arrays.asList(new String[] { "category", "uuid", "shortName" });
				java.sql.PreparedStatement smt = dbaccess.getPreparedStatement("AbstractSwSystemconstDependentFormula_dbLoadSyscString");
				try {
					if (smt == null) {
						smt = dbaccess.createPreparedStatement("AbstractSwSystemconstDependentFormula_dbLoadSyscString",
							dbaccess.createSelectIdsFromJoin("CMN2_SwSystemconst", "ID", null, "REF2_SwSystemconstDependentFormula_syscString", "ID", "SwSystemconstDependentFormula_SyscString_ID", 
								dbLoadAttributesSyscString.toArray(new String[dbLoadAttributesSyscString.size()])));
					}		
					final java.util.List<lorlara.tresos.lib2.util.Pair<Long, ISwSystemconst>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long, ISwSystemconst>>();
					SwSystemconst.dbClassLoadSwSystemconst(m_tresosDB, smt, dbLoadAttributesSyscString, recurse, referencedIds);
					
					boolean isDbClassLoadAbstractSwSystemconstDependentFormula = false;
					// Each pair gives the id of the referring formula and a constant. Formulas
					// missing from the cache set off at most one load of all formulas in this
					// pass.
					for ( final lorlara.tresos.lib2.util.Pair<Long, ISwSystemconst> referencedId : referencedIds ) {
						final long id = referencedId.getFirst();
						ISwSystemconstDependentFormula other = (ISwSystemconstDependentFormula) cache.getEntity(dbGetType(), id);
						if ( (other == null)&&(!isDbClassLoadAbstractSwSystemconstDependentFormula)) {
							//referring formula not cached yet: load all formulas once
							dbClassLoadAbstractSwSystemconstDependentFormula(m_tresosDB, false);
							isDbClassLoadAbstractSwSystemconstDependentFormula = true;
							other = (ISwSystemconstDependentFormula) cache.getEntity(dbGetType(), id);
						}
						
						if( other != null ) {
							if( ((AbstractSwSystemconstDependentFormula)other).m_syscStrings == null ) {
								((AbstractSwSystemconstDependentFormula)other).m_syscStrings = new LinkedHashSet<ISwSystemconst>();
							}
							((AbstractSwSystemconstDependentFormula)other).m_syscStrings.add(referencedId.getLast());
							((AbstractSwSystemconstDependentFormula)other).m_dbIsSetSyscStrings.add(referencedId.getLast());
						}
					}
					
					// The relation is flagged loaded only when the whole pass succeeded. A queued
					// error leaves it to be loaded again later.
					cache.setLoaded(dbGetType(), 1);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}						
			}
		}
		if( m_syscStrings == null ) {
			m_syscStrings = new LinkedHashSet<ISwSystemconst>();
		}
	}

	/**
	 * Same as dbSaveSysc: it writes rows for every unflagged syscString reference, or sets up an
	 * empty set when none was loaded.
	 */
	protected void dbSaveSyscString(final int ref ) throws TresosDBException {
		if (dbIsPersistent()) {
			if ( m_syscStrings != null ) {		
				// flag all as dbIsSet
				for( final ISwSystemconst o : m_syscStrings ) {
					dbSetSyscString(o, ref);
				}
			}
			else {
				m_syscStrings = new LinkedHashSet<ISwSystemconst>();
			}
		}
	}
		
		
	

	/**
	 * Returns a fixed-size list of the seven model types named here as possible containers of this
	 * formula.
	 */
	public static java.util.List <Class<? extends IEntity>> getParentTypes()
	{
		return java.util.Arrays.asList(
			IARPackage.class, 
			IAUTOSAR.class, 
			IAtomicSwComponentType.class, 
			IBswInternalBehavior.class, 
			IBswModuleDescription.class, 
			ISwcInternalBehavior.class, 
			IVariationPointProxy.class);
	}
	
	@Override
	public IClassEntity modelGetParent()
	{
		// Returns null, so modelHasParent below gives false unless a subclass overrides this
		// method.
		return null;
	}
	
	@Override
	public boolean modelHasParent()
	{
		
		if(modelGetParent()!=null)
		{
			return true;
		}
		
		return false;
	}
			

	/**
	 * Only an AbstractVerifier runs checks. A null or foreign verifier is reported through
	 * status and never thrown. With a null status, that report is lost.
	 */
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			// The inherited formula checks run first, then the verifier's own check for this type,
			// and both report into the same status.
			super.verify(verifier, recursive, status);

			((AbstractVerifier) verifier).verifySwSystemconstDependentFormula(this, status);
		}
		else
		if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.AbstractSwSystemconstDependentFormula"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.AbstractSwSystemconstDependentFormula"));
			}
		}
	}
}
