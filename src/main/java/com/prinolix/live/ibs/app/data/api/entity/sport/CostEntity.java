/*
 * Holds a cost result in three levels. A CostEntity with code and name owns a list of CostDetails,
 * and each CostDetails owns a list of CostFinal entries with an int value, etd and note.
 * CostDetails and CostFinal are non-static inner classes, so each instance is tied to an enclosing
 * instance of the level above.
 */
package com.prinolix.live.ibs.app.data.api.entity.sport;

import java.util.List;

public class CostEntity {
    public final String code;
    public final String name;
    public final List<CostDetails> costs;

    public CostEntity(String code, String name, List<CostDetails> costs) {
      this.code = code;
      this.name = name;
      this.costs = costs;
    }

    public class CostDetails {

        public final String service;
        public final String description;
        public final List<CostFinal> cost;

        public CostDetails(String service, String description, List<CostFinal> cost) {
            this.service = service;
            this.description = description;
            this.cost = cost;
        }

        public class CostFinal {
            public final int value;
            public final String etd;
            public final String note;

            public CostFinal(int value, String etd, String note) {
                this.value = value;
                this.etd = etd;
                this.note = note;
            }
        }
    }
}
